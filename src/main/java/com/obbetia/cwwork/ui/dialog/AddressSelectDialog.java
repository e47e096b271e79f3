package com.obbetia.cwwork.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.SelectAddressListAdapter;
import com.obbetia.cwwork.ui.view.TitleSelectView;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom dialog for picking province, city and district, one tab per level. Each level's list is
 * loaded with getArea(parent code), the provinces with "000000". After the district is picked the
 * listener gets the names and the codes, each joined with "-", and the dialog closes.
 */
public class AddressSelectDialog extends Dialog {
    private static final int LEVELS = 3;
    private static final String[] TITLES = {"省份", "城市", "区县"};

    private AppCompatActivity activity;
    private TitleSelectView titleSelectView;
    private RecyclerView recyclerView;
    private SelectAddressListAdapter[] adapters = new SelectAddressListAdapter[LEVELS];
    private String[] names = new String[LEVELS];
    private String[] codes = new String[LEVELS];
    private OnViewDissmiss onViewDissmiss;

    public AddressSelectDialog(AppCompatActivity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public void setOnViewDissmiss(OnViewDissmiss onViewDissmiss) {
        this.onViewDissmiss = onViewDissmiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        recyclerView = findViewById(R.id.recyclerView);
        for (int i = 0; i < LEVELS; i++) {
            adapters[i] = new SelectAddressListAdapter(getContext(), i);
            adapters[i].setOnitemClick(this::onPick);
        }
        titleSelectView = findViewById(R.id.title_select_view);
        // Set before the tabs exist: setChildView selects tab 0 at once, which loads the provinces.
        titleSelectView.setOnSelectItemListener((position, name) -> showLevel(position));
        titleSelectView.setChildView(new ArrayList<>(Arrays.asList(TITLES)));
    }

    /**
     * Shows the list of a level, loading it the first time. Level 0 lists the provinces, a deeper
     * level the children of the item picked one level up.
     */
    private void showLevel(int level) {
        recyclerView.setAdapter(adapters[level]);
        if (adapters[level].getItemCount() > 0) {
            return;
        }
        String parentCode = level == 0 ? "000000" : codes[level - 1];
        NetUtils.getInstance().getArea(parentCode).subscribe(new HttpSubscriber<AddressBean>(activity) {
            @Override
            public void onNext(AddressBean bean) {
                if (bean != null && "SYS000000".equals(bean.getCode())) {
                    List<AddressBean.DataBean> data = bean.getData() == null ? new ArrayList<>() : bean.getData();
                    if (data.size() == 0 && level > 0) {
                        // Nothing below this area: the choice ends one level up.
                        finish(level - 1);
                        return;
                    }
                    adapters[level].setData(data);
                } else if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Keeps the picked item, clears every deeper level and moves on to the next tab, or ends the
     * choice after the last level.
     */
    private void onPick(int level, AddressBean.DataBean data) {
        names[level] = data.getName();
        codes[level] = data.getCode();
        titleSelectView.setText(level, data.getName());
        if (level == LEVELS - 1) {
            finish(level);
            return;
        }
        for (int i = level + 1; i < LEVELS; i++) {
            names[i] = null;
            codes[i] = null;
            adapters[i].setData(new ArrayList<>());
            titleSelectView.setText(i, TITLES[i]);
        }
        // A tab can be tapped once the level above it has a pick.
        titleSelectView.cityClick = true;
        titleSelectView.areaClick = level >= 1;
        titleSelectView.setChooseItem(level + 1);
    }

    private void finish(int lastLevel) {
        StringBuilder name = new StringBuilder();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i <= lastLevel; i++) {
            if (i > 0) {
                name.append("-");
                code.append("-");
            }
            name.append(names[i]);
            code.append(codes[i]);
        }
        if (onViewDissmiss != null) {
            onViewDissmiss.viewDissmiss(name.toString(), code.toString());
        }
        dismiss();
    }

    /**
     * Receives the picked names and codes, each as "province-city-district".
     */
    public interface OnViewDissmiss {
        void viewDissmiss(String name, String code);
    }
}
