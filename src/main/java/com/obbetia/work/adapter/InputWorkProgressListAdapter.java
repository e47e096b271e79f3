/*
 * Binds each FactoryBuildingListBean row to a name label and three number fields: supportScale,
 * moduleScale and nbScale. Edits are written back into the bean, so the list data holds what the
 * user typed. Each field goes through the same steps: it sets its enabled and focusable state from
 * the two mode fields, detaches any watcher a previous binding stored in the view's tag, and loads
 * the bean's value. It then attaches a fresh watcher only when the field gains focus. The mode
 * fields are read at bind time, so clickStatus and setStatus only affect rows bound after they are
 * set.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.bean.FactoryBuildingListBean;

public class InputWorkProgressListAdapter extends BaseRecyclerAdapter<FactoryBuildingListBean> {
    private Context context;
    /**
     * Only the value 1 enables the three input fields of each row; any other value leaves them
     * disabled.
     */
    private int clickStatus;
    private ItemClickListener itemClickListener;
    /**
     * The value 2 makes all three fields non-focusable. Because watchers are attached only on
     * focus gain, edits then never reach the bean. Other values keep the fields focusable.
     */
    private int pointStatus;

    /**
     * The new status is read in onBindViewHolder, so rows already on screen keep the old state
     * until they are bound again.
     */
    public void setStatus(int status)
    {
        pointStatus = status;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public InputWorkProgressListAdapter(Context context, int clickStatus) {
        super(R.layout.item_input_work_progress);
        this.context = context;
        this.clickStatus = clickStatus;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FactoryBuildingListBean model, int position) {
        holder.text(R.id.tv_house_name, model.defaultName);
        EditText etSupportScale = holder.itemView.findViewById(R.id.et_supportScale);
        etSupportScale.setEnabled(clickStatus == 1);
        if(pointStatus==2)
        {
            etSupportScale.setFocusable(false);
        }else
        {
            etSupportScale.setFocusable(true);
        }
        // Detach the watcher left from a previous binding of this recycled view
        if(etSupportScale.getTag()instanceof TextWatcher) {
            etSupportScale.removeTextChangedListener((TextWatcher) etSupportScale.getTag());
        }
        // A stored value is shown with the cursor at its end. An empty or null value shows a blank
        // field.
        if (!TextUtils.isEmpty(model.supportScale)) {
            etSupportScale.setText(model.supportScale);
            etSupportScale.setSelection(etSupportScale.getText().toString().length());
        } else {
            etSupportScale.setText("");
        }
        // The watcher captures this row's bean. That is why the tagged watcher from a previous
        // binding is removed before setText above: otherwise loading this row's text would be
        // written into the earlier row's bean.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores "0" in the bean and shows "0" as a hint, so the bean
                // never keeps an empty value after an edit. Otherwise the raw text is stored as
                // typed, with no numeric check.
                if(TextUtils.isEmpty(s.toString()))
                {
                    etSupportScale.setHint("0");
                    model.supportScale = "0";
                }else
                {
                    etSupportScale.setSelection(etSupportScale.getText().toString().length());
                    model.supportScale = etSupportScale.getText().toString();
                }
            }
        };
        etSupportScale.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Removing before adding stops repeated focus gains from stacking copies of this
                // watcher. The tag records it so the next binding of this view can detach it.
                if (hasFocus) {
                    etSupportScale.removeTextChangedListener(watcher);
                    etSupportScale.addTextChangedListener(watcher);
                    etSupportScale.setTag(watcher);
                }
            }
        });

        EditText etModuleScale = holder.itemView.findViewById(R.id.et_moduleScale);
        etModuleScale.setEnabled(clickStatus == 1);
        if(pointStatus==2)
        {
            etModuleScale.setFocusable(false);
        }else
        {
            etModuleScale.setFocusable(true);
        }
        // Same detach, load, watch and focus steps as the supportScale field, applied to
        // moduleScale with watcher1.
        if(etModuleScale.getTag()instanceof TextWatcher) {
            etModuleScale.removeTextChangedListener((TextWatcher) etModuleScale.getTag());
        }
        if (!TextUtils.isEmpty(model.moduleScale)) {
            etModuleScale.setText(model.moduleScale);
            etModuleScale.setSelection(etModuleScale.getText().toString().length());
        } else {
            etModuleScale.setText("");
        }
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString()))
                {
                    etModuleScale.setHint("0");
                    model.moduleScale = "0";
                }else
                {
                    etModuleScale.setSelection(etModuleScale.getText().toString().length());
                    model.moduleScale = etModuleScale.getText().toString();
                }
            }
        };
        etModuleScale.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etModuleScale.removeTextChangedListener(watcher1);
                    etModuleScale.addTextChangedListener(watcher1);
                    etModuleScale.setTag(watcher1);
                }
            }
        });

        // Same steps again for nbScale with watcher2. Each EditText keeps its own tag, so the
        // three watchers are detached independently.
        EditText etNbScale = holder.itemView.findViewById(R.id.et_nbScale);
        etNbScale.setEnabled(clickStatus == 1);
        if(pointStatus==2)
        {
            etNbScale.setFocusable(false);
        }else
        {
            etNbScale.setFocusable(true);
        }
        if(etNbScale.getTag()instanceof TextWatcher) {
            etNbScale.removeTextChangedListener((TextWatcher) etNbScale.getTag());
        }
        if (!TextUtils.isEmpty(model.nbScale)) {
            etNbScale.setText(model.nbScale);
            etNbScale.setSelection(etNbScale.getText().toString().length());
        } else {
            etNbScale.setText("");
        }
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString()))
                {
                    etNbScale.setHint("0");
                    model.nbScale = "0";
                }else
                {
                    etNbScale.setSelection(etNbScale.getText().toString().length());
                    model.nbScale = etNbScale.getText().toString();
                }
            }
        };
        etNbScale.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etNbScale.removeTextChangedListener(watcher2);
                    etNbScale.addTextChangedListener(watcher2);
                    etNbScale.setTag(watcher2);
                }
            }
        });
    }

    public interface ItemOnClickListener {
        void StartWrok(int position);

        void SelectType(int position);
    }

    /**
     * Row-action callback taking the position and the bean; setItemClickListener stores the
     * implementation.
     */
    public interface ItemClickListener {
        void clickItem(int position, FactoryBuildingListBean bean);

        void deleteItem(int position, FactoryBuildingListBean bean);
    }

}
