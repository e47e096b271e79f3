/*
 * Builds a seven-column month grid of day cells, then marks it with the project's logs, fetched
 * one month at a time. showMonth fills the grid from year and month, getLogs fills mLogs for that
 * same month, and the adapter looks up each cell's date in mLogs while binding. So the grid's
 * "yyyy-MM-dd" strings and the keys made by toDate must share one format. changeMonth moves year
 * and month, empties the map and reloads. onResume fetches the logs and statistics again, while
 * initData fetches the start time once. A tap on a cell reads mLogs to choose between opening that
 * day's log list, starting today's log or showing a message.
 */
package com.obbetia.work.ui.project;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.WorkAllLogsBean;
import com.obbetia.work.bean.WorkStartTimeBean;
import com.obbetia.work.bean.WorkStatisticBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 施工日志: a month calendar of the current project's daily construction logs (the project is
 * ACache "order_guid"). Days with a log are marked, blue once submitted and orange while still a
 * draft. Tapping such a day opens its log list; tapping today without a log starts one.
 */
public class CalendarActivity extends BaseActivity {

    private TextView tvMonth;
    private TextView tvStartTime;
    private TextView tvStatistics;
    /**
     * Its rows are the DayBean list from showMonth. A cell's marks come from mLogs when the cell
     * is bound, so a change to mLogs needs notifyDataSetChanged before it shows.
     */
    private DayAdapter mDayAdapter;

    /**
     * The month on screen; month is 1-based.
     */
    private int year;
    /**
     * changeMonth keeps it in 1 to 12 by wrapping into the next or previous year; showMonth
     * subtracts one because Calendar months count from 0.
     */
    private int month;
    /**
     * Logs of the month on screen, keyed by "yyyy-MM-dd".
     */
    private final Map<String, DayLog> mLogs = new HashMap<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_calendar);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("施工日志");
        TextView tvName = findViewById(R.id.tv_name);
        String name = BaseApplication.getACache().getAsString("order_user_name");
        String installed = BaseApplication.getACache().getAsString("order_user_installed");
        // Without this, a missing value would be joined into the project line as the text "null".
        name = TextUtils.isEmpty(name) ? "" : name;
        installed = TextUtils.isEmpty(installed) ? "" : installed;
        tvName.setText(name + installed + "W屋顶分布式光伏发电项目");
        tvMonth = findViewById(R.id.tv_month);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvStatistics = findViewById(R.id.tv_statistics);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_last_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        findViewById(R.id.tv_next_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        RecyclerView rvCalendar = findViewById(R.id.rv_calendar);
        // Seven columns, one per weekday, so the blank cells from showMonth line up the first day
        // under its weekday.
        rvCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        mDayAdapter = new DayAdapter();
        rvCalendar.setAdapter(mDayAdapter);

        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so December reads 11 and is stored as 12.
        month = today.get(Calendar.MONTH) + 1;
        showMonth();
    }

    @Override
    protected void initData() {
        getStartTime();
    }

    /**
     * Logs and statistics are fetched again on every return, so a log written meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getStatistics();
        getLogs();
    }

    /**
     * Example: January with step -1 gives month 0, which wraps to 12 and moves year back by one;
     * December with step 1 wraps to 1 of the next year.
     */
    private void changeMonth(int step) {
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        // Emptied before the new grid is drawn, so the map holds only the month on screen until
        // getLogs refills it.
        mLogs.clear();
        showMonth();
        getLogs();
    }

    /**
     * Fills the grid for the month on screen: blank cells up to the first weekday (weeks start on
     * Sunday), then one cell per day.
     */
    private void showMonth() {
        tvMonth.setText(year + "年" + month + "月");
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day and all other fields, so only the date set below
        // counts.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). Example: a month whose first day is a
        // Wednesday (4) gets 4 - 1 = 3 blank cells.
        int blank = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // getActualMaximum gives the real length of the month, such as 29 for February of a leap
        // year.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<DayBean> list = new ArrayList<>();
        for (int i = 0; i < blank; i++) {
            list.add(new DayBean(0, null));
        }
        for (int day = 1; day <= days; day++) {
            // This is the same zero-padded format that toDate and today() produce, so the string
            // works as an mLogs key and can be compared with equals.
            list.add(new DayBean(day, String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day)));
        }
        mDayAdapter.refresh(list);
    }

    private void getStartTime() {
        WorkNetUtils.getInstance().toQueryWorkStarttime(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<WorkStartTimeBean>>() {
            @Override
            public void onNext(BaseBean<WorkStartTimeBean> bean) {
                // A reply that arrives while the screen is closing is ignored.
                if (isFinishing()) {
                    return;
                }
                // A failed check, null data or an empty startTime all fall through to 未开工.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null
                        && !TextUtils.isEmpty(bean.getData().startTime)) {
                    tvStartTime.setText("开工时间：" + bean.getData().startTime);
                } else {
                    tvStartTime.setText("开工时间：未开工");
                }
            }
        });
    }

    private void getStatistics() {
        WorkNetUtils.getInstance().toQueryWorkStatistics(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<WorkStatisticBean>>() {
            @Override
            public void onNext(BaseBean<WorkStatisticBean> bean) {
                if (isFinishing()) {
                    return;
                }
                // On a failed reply the previous statistics text stays.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    tvStatistics.setText("施工天数：" + bean.getData().day + "天    已填日志：" + bean.getData().finishNum + "天");
                }
            }
        });
    }

    /**
     * Loads the logs of the month on screen. A day is shown as submitted only when every log of
     * that day has status 2.
     */
    private void getLogs() {
        // The requested month is captured so the reply can be checked against the month still on
        // screen.
        final int loadYear = year;
        final int loadMonth = month;
        WorkNetUtils.getInstance().getAllLogs(getOrderGuid(), loadYear, loadMonth).subscribe(new HttpSubscriber<BaseBean<List<WorkAllLogsBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<WorkAllLogsBean>> bean) {
                // A reply for a month the user has already left is dropped.
                if (isFinishing() || loadYear != year || loadMonth != month) {
                    return;
                }
                if (CheckStringUtils.getResult(bean)) {
                    // Each good reply replaces the whole map instead of adding to it.
                    mLogs.clear();
                    if (bean.getData() != null) {
                        for (WorkAllLogsBean log : bean.getData()) {
                            String date = toDate(log.createTime);
                            // A log whose createTime holds no readable date is not shown on any
                            // day.
                            if (date == null) {
                                continue;
                            }
                            DayLog dayLog = mLogs.get(date);
                            if (dayLog == null) {
                                dayLog = new DayLog();
                                // The first log seen for a date supplies the id passed on when the
                                // day is tapped. blId is used when it is set, otherwise id.
                                dayLog.id = !TextUtils.isEmpty(log.blId) ? log.blId : log.id;
                                dayLog.status = log.status;
                                mLogs.put(date, dayLog);
                            } else if (log.status != 2) {
                                dayLog.status = log.status;
                            }
                        }
                    }
                    // Redraws every cell, since any day of the month may have changed.
                    mDayAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Takes the date from a createTime such as "20201215 15:30:28" or "2020-12-15 15:30:28" and
     * returns it as "yyyy-MM-dd", or null when it holds fewer than eight digits.
     */
    private String toDate(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return null;
        }
        // Every non-digit is stripped, so "2020-12-15 15:30:28" becomes "20201215153028", and its
        // first eight digits give "2020-12-15".
        String digits = createTime.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            return null;
        }
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
    }

    private String today() {
        Calendar today = Calendar.getInstance();
        // Built in the grid's date format so it can be compared directly with DayBean.date.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A day with a log opens its list with the log's "id", the day as "time" and its "status" (2
     * makes the list read-only). Today without a log opens an empty list to start one.
     */
    private void onDayClick(DayBean dayBean) {
        DayLog dayLog = mLogs.get(dayBean.date);
        if (dayLog != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dayLog.id);
            bundle.putString("time", dayBean.date);
            // Any status other than 2, including an unset 0, is sent as 1, so the list stays
            // editable.
            bundle.putInt("status", dayLog.status == 2 ? 2 : 1);
            JumperUtils.JumpTo(this, WorkProgresssListActivity.class, bundle);
        } else if (TextUtils.equals(dayBean.date, today())) {
            Bundle bundle = new Bundle();
            bundle.putString("time", dayBean.date);
            bundle.putInt("status", 1);
            JumperUtils.JumpTo(this, WorkProgresssListActivity.class, bundle);
        } else {
            // Past and future days without a log only show a message.
            ToastUtils.showToast("当日暂无施工日志");
        }
    }

    private static class DayBean {
        /**
         * 0 for a blank cell before the first day of the month.
         */
        int day;
        /**
         * yyyy-MM-dd for a real day, null for a blank cell.
         */
        String date;

        DayBean(int day, String date) {
            this.day = day;
            this.date = date;
        }
    }

    private static class DayLog {
        String id;
        /**
         * 2 draws the day as submitted; any other value draws it as a draft.
         */
        int status;
    }

    private class DayAdapter extends BaseRecyclerAdapter<DayBean> {

        DayAdapter() {
            super(R.layout.item_calendar_day);
        }

        @Override
        protected void onBindViewHolder(SmartViewHolder holder, DayBean model, int position) {
            TextView tvDay = holder.itemView.findViewById(R.id.tv_day);
            TextView tvState = holder.itemView.findViewById(R.id.tv_state);
            // Views are recycled, so a blank cell must clear the text, background and click
            // listener that an earlier day may have left behind.
            if (model.day == 0) {
                tvDay.setText("");
                tvState.setText("");
                tvDay.setBackgroundColor(Color.TRANSPARENT);
                holder.itemView.setOnClickListener(null);
                return;
            }
            tvDay.setText(String.valueOf(model.day));
            DayLog dayLog = mLogs.get(model.date);
            if (dayLog != null) {
                // Text turns white on either coloured mark; the other branches set the normal text
                // colour back for recycled views.
                tvDay.setBackgroundResource(dayLog.status == 2 ? R.drawable.work_calendar_submitted : R.drawable.work_calendar_draft);
                tvDay.setTextColor(Color.WHITE);
                tvState.setText(dayLog.status == 2 ? "已提交" : "未提交");
            } else if (TextUtils.equals(model.date, today())) {
                tvDay.setBackgroundResource(R.drawable.work_calendar_today);
                tvDay.setTextColor(getResources().getColor(R.color.c141A26));
                tvState.setText("今天");
            } else {
                tvDay.setBackgroundColor(Color.TRANSPARENT);
                tvDay.setTextColor(getResources().getColor(R.color.c141A26));
                tvState.setText("");
            }
            // Every real day is clickable; onDayClick decides what the tap does.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(model);
                }
            });
        }
    }
}
