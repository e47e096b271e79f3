/*
 * Collects the unit and personnel details for a survey record and saves them together with the
 * device's current coordinates. On setup, an empty PersonAddBean is bound to the layout and later
 * replaced by whatever the detail request returns. At the same time the screen asks for location
 * permission, sends the user to the location settings if GPS is off, and registers one listener
 * for both GPS and network updates. That listener keeps isLocation and the coordinate strings
 * current, and sendSave will not submit until isLocation is true and both required text fields are
 * filled.
 */
package com.obbetia.surveycompoen.factory_add.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.jaeger.library.StatusBarUtil;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivitySurveyBasicPersonAddBinding;
import com.obbetia.surveycompoen.factory_add.bean.PersonAddBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;

import java.util.List;

/**
 * 单位及人员信息补录
 */
public class SurveyBasicPersonAddActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySurveyBasicPersonAddBinding viewDataBinding;
    /**
     * Starts as an empty bean so the binding has an object before the detail request answers;
     * sendSave reads whichever object this field holds at the moment of saving.
     */
    private PersonAddBean data = new PersonAddBean();
    private String companyName;
    private LocationManager mLocationManager;
    private static Location mLocation;
    private static final String TAG = "GPSUtils";
    /**
     * Set true by onLocationChanged, onProviderEnabled or an AVAILABLE status, and set false by a
     * disabled provider or an out-of-service or unavailable status; sendSave refuses to save while
     * it is false.
     */
    private boolean isLocation;
    /**
     * xAxis holds the latitude and yAxis the longitude, both as decimal strings built by string
     * concatenation. For example, latitude 31.2 becomes "31.2". Both stay empty until the first
     * fix arrives.
     */
    private String xAxis = "";
    private String yAxis = "";

    @Override
    protected void initView() {
        viewDataBinding = ActivitySurveyBasicPersonAddBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());

        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
        // Null if the starting intent did not carry a "companyName" extra.
        companyName = getIntent().getStringExtra("companyName");
    }

    @Override
    protected void initData() {
        viewDataBinding.titleLayout.tvTitle.setText("单位及人员信息");
        // The detail request and the permission request are started one after the other without
        // waiting, so their callbacks can arrive in either order.
        initPersonData();
        getLocation();
        viewDataBinding.rtvSave.setOnClickListener(this);
        viewDataBinding.titleLayout.ivBack.setOnClickListener(this);
    }

    /**
     * Both fine and coarse permission must be granted before location work starts; a denial only
     * shows a toast. sendSave calls this again whenever no fix is available yet.
     */
    void getLocation() {
        SoulPermission.getInstance()
                .checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        //定位权限申请成功
                        getLastLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.showToast("拒绝权限将无法进行后续操作");
                    }
                });

    }

    private void getLastLocation() {
        mLocationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
//        判断是否开启GPS定位，没有，跳转
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocation();
        } else {
            // The settings screen returns through onActivityResult with code 1007, which calls
            // startLocation whatever the user chose there.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1007);
        }


    }

    /**
     * Compares the last-known fixes of every enabled provider, then registers locationListener for
     * GPS with no time or distance threshold and for network at intervals of at least 1000 ms.
     */
    private void startLocation() {
        //获取所有可用的位置提供器
        List<String> providors = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providors) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 权限已在 getLocation() 中申请
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // The first non-null fix is taken, then it is replaced only by a strictly smaller
            // accuracy radius. For example, fixes of 40 m then 12 m keep the 12 m fix, while a tie
            // keeps the earlier one.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }

        }
        if (mLocationManager != null) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
        }
    }

    /**
     * A single listener serves both providers, so whichever provider delivers last overwrites
     * mLocation, xAxis and yAxis.
     */
    private LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Status values other than the three listed leave isLocation unchanged.
            switch (status) {
                // GPS状态为可见时
                case LocationProvider.AVAILABLE:
                    isLocation = true;
                    LogUtils.i(TAG, "当前GPS状态为可见状态");
                    break;
                // GPS状态为服务区外时
                case LocationProvider.OUT_OF_SERVICE:
                    isLocation = false;
                    LogUtils.i(TAG, "当前GPS状态为服务区外状态");
                    break;
                // GPS状态为暂停服务时
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    isLocation = false;
                    LogUtils.i(TAG, "当前GPS状态为暂停服务状态");
                    break;
            }
        }

        // 当坐标改变时触发此函数
        @Override
        public void onLocationChanged(Location location) {
            // Each update overwrites the previous coordinates. For example, latitude 31.2 and
            // longitude 121.4 give xAxis "31.2" and yAxis "121.4".
            mLocation = location;
            isLocation = true;
            LogUtils.i(TAG, "时间：" + location.getTime());
            LogUtils.i(TAG, "经度：" + location.getLongitude());
            yAxis = location.getLongitude() + "";
            LogUtils.i(TAG, "纬度：" + location.getLatitude());
            xAxis = location.getLatitude() + "";
            LogUtils.i(TAG, "海拔：" + location.getAltitude());
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            // Without either permission it returns before touching mLocation or isLocation.
            if (ActivityCompat.checkSelfPermission(SurveyBasicPersonAddActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SurveyBasicPersonAddActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mLocation = mLocationManager.getLastKnownLocation(provider);
            // isLocation becomes true whether or not the lookup returned a fix; xAxis and yAxis
            // change only in onLocationChanged.
            isLocation = true;
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            // Disabling any one provider clears the flag, even while the other provider is still
            // running; the next onLocationChanged sets it again.
            mLocation = null;
            isLocation = false;
        }


    };

    /**
     * Back from the location settings that getLastLocation opened with code 1007: restarts the
     * updates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1007) {
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 checks only the first grant result.
        switch (requestCode) {
            // When request code 2 is granted, location starts over through getLastLocation, which
            // also checks whether GPS is enabled.
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastOnly("已授权定位权限");
                    getLastLocation();

                } else {
                    ToastUtils.showToastOnly("未授权定位权限");
                }
                break;
            // Request code 1007 goes straight to startLocation without the GPS check.
            case 1007:
                startLocation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Applies the same status bar color as initView after the base class has set up its own.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    private void initPersonData() {
        viewDataBinding.setPersonBean(data);
        // Requests the existing record for getOrderGuid(); the subscriber receives the response in
        // onNext.
        SurveyNetUtils.getInstance().getPersonDetail(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<PersonAddBean>>(this) {
            @Override
            public void onNext(BaseBean<PersonAddBean> detailBaseBean) {
                // Only a response that CheckStringUtils.getResult accepts and that carries
                // non-null data replaces the bean and rebinds the layout; otherwise the empty bean
                // stays bound.
                if (CheckStringUtils.getResult(detailBaseBean) && detailBaseBean.getData() != null) {
                    data = detailBaseBean.getData();
                    viewDataBinding.setPersonBean(data);
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rtv_save) {
            sendSave();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Checks run in a fixed order: location fix, then power-using company, then development
     * manager. The first failing check shows a toast and stops; a missing fix also starts a fresh
     * location request.
     */
    private void sendSave() {
        if (!isLocation) {
            ToastUtils.showToastOnly("定位获取失败");
            getLocation();
            return;
        }
        if (TextUtils.isEmpty(data.getElectricCompany())) {
            ToastUtils.showToast("请输入厂区用电单位");
            return;
        }
        if (TextUtils.isEmpty(data.getDevelopManager())) {
            ToastUtils.showToast("请输入创维开发经理");
            return;
        }
        // The coordinates are copied into the bean just before the request so that the latest fix
        // is the one submitted.
        data.setxAxis(xAxis);
        data.setyAxis(yAxis);
        SurveyNetUtils.getInstance().savePerson(data).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // The screen closes only when CheckStringUtils.getResult accepts the response;
                // otherwise it stays open so the user can save again.
                if (CheckStringUtils.getResult(baseBean)) {
                    finish();
                }
            }

        });
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        // mLocationManager is set only in getLastLocation, so it is null if permission was never
        // granted. Removing the listener stops the GPS and network updates together.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }
}
