/*
 * Binds one row per transformer: a numbered title, three numeric inputs for the high and low
 * voltage grades and the capacity, a one-photo picker, and a delete icon. Typed values go straight
 * into the bound TransformerBean through TextWatchers. Each watcher is attached when its field
 * gains focus and is kept in the field's tag, so the next bind of the recycled row can detach it
 * before calling setText. Photo events are forwarded to the outer TakePhotoListener with the
 * transformer's row position. setBeanRoom must be called before binding, because its
 * transformerList decides which row shows the delete icon.
 */
package com.obbetia.surveycompoen.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TransformerAdapter extends BaseRecyclerAdapter<DistributionRoomDetailBean.TransformerBean> {

    private Activity activity;
    private PhotoAdapter.TakePhotoListener takePhotoListener;
    private ItemDeleteListener itemDeleteListener;
    /**
     * Its transformerList size is compared with each position, so it must be set before the first
     * bind.
     */
    private DistributionRoomDetailBean beanRoom;


    public TransformerAdapter(Activity activity) {
        super(R.layout.item_distribution_transformer);
        this.activity = activity;
    }

    public void setTakePhotoListener(PhotoAdapter.TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setBeanRoom(DistributionRoomDetailBean beanRoom) {
        this.beanRoom = beanRoom;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DistributionRoomDetailBean.TransformerBean model, int position) {
        TextView tv_transformer_name = holder.itemView.findViewById(R.id.tv_transformer_name);
        EditText et_high = holder.itemView.findViewById(R.id.et_voltage_high);
        EditText et_low = holder.itemView.findViewById(R.id.et_voltage_low);
        EditText et_capacity = holder.itemView.findViewById(R.id.et_capacity);
        ImageView iv_delete_item = holder.itemView.findViewById(R.id.iv_delete_item);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        // Numbering starts at 1, so position 0 reads "1#变压器".
        tv_transformer_name.setText((position + 1) + "#变压器");
        // Only the last index of transformerList shows the delete icon. With 3 transformers, only
        // position 2 does.
        if (beanRoom.transformerList.size() > 0) {
            if (beanRoom.transformerList.size() == position + 1) {
                iv_delete_item.setVisibility(View.VISIBLE);
            } else {
                iv_delete_item.setVisibility(View.GONE);
            }
        } else {
            iv_delete_item.setVisibility(View.GONE);
        }
        // Removing the previous bind's watcher first keeps setText below from writing this row's
        // value into another transformer's model.
        if (et_high.getTag() instanceof TextWatcher) {
            et_high.removeTextChangedListener((TextWatcher) et_high.getTag());
        }
        if (et_low.getTag() instanceof TextWatcher) {
            et_low.removeTextChangedListener((TextWatcher) et_low.getTag());
        }
        if (et_capacity.getTag() instanceof TextWatcher) {
            et_capacity.removeTextChangedListener((TextWatcher) et_capacity.getTag());
        }
        // A value of 0 or below shows an empty field with a hint, so 0 is never displayed.
        if (model.highGrade > 0) {
            et_high.setText("" + model.highGrade);
        } else {
            et_high.setText("");
            et_high.setHint("请输入");
        }
        if (model.lowGrade > 0) {
            et_low.setText("" + model.lowGrade);
        } else {
            et_low.setText("");
            et_low.setHint("请输入");
        }
        if (model.capacity > 0) {
            et_capacity.setText("" + model.capacity);
        } else {
            et_capacity.setText("");
            et_capacity.setHint("请输入");
        }
        // Writes highGrade. Empty text leaves the model value unchanged, so clearing the field
        // does not reset it. The three fields take digits only, as the ints they are read into; a
        // number beyond int range makes parseInt throw NumberFormatException.
        TextWatcher editocurcode_tw_width = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()))
                    model.highGrade = Integer.parseInt(editable.toString());
            }
        };
        // Writes lowGrade under the same empty-text and parse rules as the highGrade watcher.
        TextWatcher editocurcode_tw_high = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()))
                    model.lowGrade = Integer.parseInt(editable.toString());
            }
        };
        // Writes capacity. Because of the outer empty check, the "0" fallback never applies, so
        // empty text leaves the old capacity.
        TextWatcher editocurcode_tw_deep = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()))
                    model.capacity = Integer.parseInt((TextUtils.isEmpty(editable.toString()) ? "0" : editable.toString()));
            }
        };


        // Watchers are attached on focus, so the setText calls during binding do not fire them.
        // Removing before adding keeps repeated focus from stacking duplicates, and the tag lets
        // the next bind find the watcher. The other two fields follow the same pattern.
        et_high.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    et_high.removeTextChangedListener(editocurcode_tw_width);
                    et_high.addTextChangedListener(editocurcode_tw_width);
                    et_high.setTag(editocurcode_tw_width);
                }

            }
        });

        et_low.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    et_low.removeTextChangedListener(editocurcode_tw_high);
                    et_low.addTextChangedListener(editocurcode_tw_high);
                    et_low.setTag(editocurcode_tw_high);
                }

            }
        });


        et_capacity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    et_capacity.removeTextChangedListener(editocurcode_tw_deep);
                    et_capacity.addTextChangedListener(editocurcode_tw_deep);
                    et_capacity.setTag(editocurcode_tw_deep);
                }

            }
        });

        // Every bind builds a new photo adapter for this row, capped at one photo.
        PhotoAdapter photoAdapter = new PhotoAdapter(activity, 1);
        photoAdapter.setSelectMax(1);
        photoAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int type, int positionImage) {
                // The transformer's position replaces positionImage so the caller knows which
                // transformer the photo belongs to. takePhotoListener must be set before any photo
                // tap.
                takePhotoListener.takePhoto(type, position);
            }

            @Override
            public void remove(int type, int positionImage, String att) {
                takePhotoListener.remove(type, position, att);
            }

            @Override
            public void preview(int type, int positionImage, String att) {
                takePhotoListener.preview(type, position, att);

            }
        });
        // Without this check, every rebind of a recycled row would add another spacing decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 19, false));
        }
        recyclerView.setAdapter(photoAdapter);
        // A non-null pic is wrapped in a one-element list. Otherwise setData is not called.
        if (model.pic != null) {
            List<SitePhotoBean> list = new ArrayList<>();
            list.add(model.pic);
            photoAdapter.setData(list);
        }

        // Reports the bind-time position and model, so itemDeleteListener must be set before the
        // icon is tapped.
        iv_delete_item.setOnClickListener(v -> itemDeleteListener.deleteItem(position, model));
    }

    public interface ItemDeleteListener {
        void deleteItem(int position, DistributionRoomDetailBean.TransformerBean beanTransformer);
    }
}
