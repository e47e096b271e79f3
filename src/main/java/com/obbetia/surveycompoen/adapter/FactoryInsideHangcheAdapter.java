/*
 * Edits a list of HangcheListBean rows, each with a title and a number field whose typed value is
 * written straight back into the bean's num. Only the last row shows its delete icon, and
 * deletions go to OnClick.OnItemDelete with the bean and position. Recycled views keep their old
 * listeners, so each bind first removes the watcher stored in the field's tag and then sets the
 * text. A new watcher is attached only when the field gains focus.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.HangcheListBean;

public class FactoryInsideHangcheAdapter extends BaseRecyclerAdapter<HangcheListBean> {

    private Context context;
    public OnClick onClick;
    public FactoryInsideHangcheAdapter(Context context, OnClick onClick) {
        super(R.layout.item_fatory_inside_hangche);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HangcheListBean model, int position) {
        holder.text(R.id.tv_title,model.title);
        holder.itemView.findViewById(R.id.iv_delete_item).setOnClickListener(v->{
            onClick.OnItemDelete(model,position);
        });
        // With three rows, only position 2 shows the icon. INVISIBLE keeps the icon's space in the
        // other rows so the layout does not shift.
        if (position == getList().size()-1){
            holder.itemView.findViewById(R.id.iv_delete_item).setVisibility(View.VISIBLE);
        }else {
            holder.itemView.findViewById(R.id.iv_delete_item).setVisibility(View.INVISIBLE);
        }

        EditText etNum = holder.itemView.findViewById(R.id.et_input_house_height);

        // Removing the previous row's watcher first keeps the setText below from writing this
        // row's value into another row's bean.
        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        if (TextUtils.isEmpty(model.num)){
            etNum.setText("");
        }else {
            etNum.setText(model.num);
            // Moving the cursor to the end lets the user continue typing after the restored value.
            etNum.setSelection(etNum.getText().toString().length());
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field stores "0" in the bean and shows "0" as the hint, so an
                // emptied field is saved as zero rather than as an empty string.
                if (TextUtils.isEmpty(editable.toString())) {
                    etNum.setHint("0");
                    model.num = "0";
                } else {
                    etNum.setSelection(etNum.getText().toString().length());
                    model.num = etNum.getText().toString();
                }

            }
        };


        // Attaching the watcher on focus rather than during bind keeps the programmatic setText
        // above from firing it. Removing it before adding stops it from being attached twice after
        // repeated focus. The tag records it for removal on the next bind.
        etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    etNum.removeTextChangedListener(textWatcher);
                    etNum.addTextChangedListener(textWatcher);
                    etNum.setTag(textWatcher);
                }
            }
        });
    }


    public interface OnClick{
        void OnItemDelete(HangcheListBean bean,int Pos);
        void OnItemClick(HangcheListBean bean,int Pos);
    }

}
