/*
 * Lets the user enter or correct an SN code and hands it back to the caller as an activity result.
 * initView reads the "content" extra, prefills the field and picks the title. A commit tap then
 * returns the trimmed text under the same "content" key with RESULT_OK, while the back arrow
 * finishes without setting a result. UpdateSNActivity_ViewBinding wires the views and click
 * handling.
 */
package com.obbetia.work.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.utils.EmojiFilter;

public class UpdateSNActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String content;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_sn);

        // A missing or empty extra means a new entry. Otherwise the field is prefilled and
        // setSelection puts the cursor after the last character.
        content = getIntent().getStringExtra("content");

        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText("重新编辑SN码");
            etContent.setText(content);
            etContent.setSelection(content.length());
        } else {
            tvTitle.setText("输入SN码");
        }


        tv_commit.setSelected(true);
        // setFilters replaces any filters set earlier, so EmojiFilter is the only input filter
        // left on the field.
        etContent.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // A tap that isFastClick flags returns at once, so a quick repeat tap does not set
                // the result and finish a second time.
                if (ToastUtils.isFastClick()) {
                    return;
                }
                // Input made only of whitespace trims to empty and is rejected with a toast, and
                // the screen stays open.
                String sn = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(sn)) {
                    ToastUtils.showToast("请输入SN码");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", sn);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }


}
