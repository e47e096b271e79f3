/*
 * Shows one row per labor kind with its head count, daily wage and a nested list of the staff
 * assigned to it. Each nested list is driven by its own LaborChildKindItemAdapter. Row actions go
 * to the OnClick callback: deleting the kind, editing it by tapping the count text, and the nested
 * adapter's delete callback, forwarded as onDeleteUserInfo with the owning kind. Whether a row is
 * expanded lives in the bean's isExt flag, so rebinding a row restores the state last chosen.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.KindUsertBean;

import java.util.ArrayList;

/**
 * 劳务工种
 */
public class LaborChildItemAdapter extends BaseRecyclerAdapter<KindUsertBean> {
    private Context context;
    private OnClick mOnClick;

    private ArrayList<KindUsertBean.BuildStaffResBean> dataList;

    public LaborChildItemAdapter(Context context, OnClick onClick) {
        super(R.layout.item_labor_child_view);
        this.context = context;
        this.mOnClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, KindUsertBean kindUsertBean, int position) {

        // Example: num 3 and salary 200 give 共3人 | 日薪200元.
        holder.text(R.id.tv_num_info, "共" + kindUsertBean.num + "人 | 日薪" + kindUsertBean.salary + "元");
        holder.text(R.id.tv_kind, kindUsertBean.identifyName);

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerview);
        ImageView iv = holder.itemView.findViewById(R.id.iv_deploy);
        LinearLayout ll_deployment = holder.itemView.findViewById(R.id.ll_deployment);
        holder.itemView.findViewById(R.id.tv_delete_kind).setOnClickListener(view -> {
            if (mOnClick != null) {
                mOnClick.onDeleteKind(kindUsertBean);
            }
        });

        holder.itemView.findViewById(R.id.tv_num_info).setOnClickListener(view -> {
            if (mOnClick != null) {
                mOnClick.onEditKind(kindUsertBean);
            }
        });
        // A new nested adapter is created on each bind, so the inner list always reflects this
        // row's bean. Its delete callback is wrapped so the owning kind is passed along with the
        // staff entry.
        LaborChildKindItemAdapter adapter = new LaborChildKindItemAdapter(context, resBean -> {
            if (mOnClick != null) {
                mOnClick.onDeleteUserInfo(kindUsertBean, resBean);
            }
        });
        recyclerView.setAdapter(adapter);
        // dataList is an instance field replaced by a fresh list on every bind; it holds the
        // single entry shown when the row is collapsed.
        dataList = new ArrayList<>();
        // A row shows only the first staff entry unless isExt is set, in which case it shows all
        // of them. The expand toggle appears only when there is more than one entry.
        if (kindUsertBean.buildStaffResDTOList != null && kindUsertBean.buildStaffResDTOList.size() > 0) {
            if (kindUsertBean.buildStaffResDTOList.size() == 1) {
                ll_deployment.setVisibility(View.GONE);
            } else {
                ll_deployment.setVisibility(View.VISIBLE);
            }
            if (kindUsertBean.isExt) {
                adapter.refresh(kindUsertBean.buildStaffResDTOList);
            } else {
                dataList.add(kindUsertBean.buildStaffResDTOList.get(0));
                adapter.refresh(dataList);
            }
            // The up icon marks an expanded row and the down icon a collapsed one.
            iv.setImageResource(kindUsertBean.isExt ? R.mipmap.icon_labor_user_up : R.mipmap.icon_labor_user_down);
        } else {
            ll_deployment.setVisibility(View.GONE);
        }
        // The toggle reads isExt before flipping it. For a collapsed row with three entries, a tap
        // refreshes the nested list to all three, turns the icon up and then sets isExt to true.
        // Tapping again shows only the first entry and sets it back to false.
        ll_deployment.setOnClickListener((View.OnClickListener) v -> {
            dataList.clear();
            if (!kindUsertBean.isExt) {
                if (kindUsertBean.buildStaffResDTOList != null && kindUsertBean.buildStaffResDTOList.size() > 0) {
                    adapter.refresh(kindUsertBean.buildStaffResDTOList);
                }
                iv.setImageResource(R.mipmap.icon_labor_user_up);
            } else {
                if (kindUsertBean.buildStaffResDTOList != null && kindUsertBean.buildStaffResDTOList.size() > 0) {
                    dataList.add(kindUsertBean.buildStaffResDTOList.get(0));
                    adapter.refresh(dataList);
                }
                iv.setImageResource(R.mipmap.icon_labor_user_down);
            }
            // The outer list is refreshed before isExt is flipped, and the flipped value is what
            // the next bind of this row reads.
            notifyListDataSetChanged();
            kindUsertBean.isExt = !kindUsertBean.isExt;

        });
    }

    public interface OnClick {
        //项目点击事件
        void onclick(KindUsertBean account);

        void onDeleteKind(KindUsertBean account);

        void onEditKind(KindUsertBean account);

        void onDeleteUserInfo(KindUsertBean account, KindUsertBean.BuildStaffResBean resBean);
    }
}
