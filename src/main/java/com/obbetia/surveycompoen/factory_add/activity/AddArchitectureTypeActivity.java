/*
 * Lets the user add one structure of the kind given by the intent extra "arch_house_type_attr" to
 * the current survey order, optionally copying an existing one. initData picks the kind, sets the
 * title and fetches existing items of that kind; initCopyUI shows them in a grid with a trailing
 * 不复制 entry. Tapping an entry sets copyId, and the save button sends the name and copyId to the
 * create request for that kind. A created id above zero opens that kind's editor screen and closes
 * this one. archType and copyId are the state shared between loading, selection and saving.
 */
package com.obbetia.surveycompoen.factory_add.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityAddArchitectrueTypeBinding;
import com.obbetia.surveycompoen.factory_add.adapter.SurveyTypeViewAdapter;
import com.obbetia.surveycompoen.factory_add.bean.IdBean;
import com.obbetia.surveycompoen.factory_add.bean.SendBaseBean;
import com.obbetia.surveycompoen.factory_add.bean.SurveyTypeBean;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.FactoryConcreteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc    添加建筑
 * */
public class AddArchitectureTypeActivity extends BaseActivity implements View.OnClickListener {

    ActivityAddArchitectrueTypeBinding viewDataBinding;
    private SurveyTypeViewAdapter surveyTypeViewAdapter;
    private ArrayList<SelectTypeBean> mList = new ArrayList<>();
    /**
     * Index of the checked grid entry in archTypesList, or -1 while nothing has been tapped.
     */
    private int selectPosition = -1;
    /**
     * Starts empty and is replaced by the server list in initCopyUI. The adapter is given this
     * same list, so setCheck calls on its items show up after notifyDataSetChanged.
     */
    private List<SurveyTypeBean> archTypesList = new ArrayList<>();
    /**
     * Set once in initData and read again in onClick and addSurveyPlant, so save uses the same
     * kind as the loaded list.
     */
    private int archType;
    /**
     * Stays null until an entry is tapped; it is passed as is to every create request.
     */
    public String copyId;

    @Override
    protected void initView() {
        // initData and every click handler read viewDataBinding, so it is assigned here before any
        // of them use it.
        viewDataBinding = ActivityAddArchitectrueTypeBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
        viewDataBinding.rlTitle.ivBack.setOnClickListener(this);
        viewDataBinding.rtvSave.setOnClickListener(this);
        //设置网格布局
        //设置是否显示最后一行的网格线
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dip_12)
                .setVerticalSpan(R.dimen.dip_12)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build();
        viewDataBinding.recyclerView.addItemDecoration(decoration);

        surveyTypeViewAdapter = new SurveyTypeViewAdapter(R.layout.drawing_type_item);
        viewDataBinding.recyclerView.setAdapter(surveyTypeViewAdapter);
        // Keeps a single selection: the earlier checked entry is cleared unless it is the one
        // tapped again, and the whole grid is redrawn. For example, with entry 0 checked, tapping
        // entry 2 unchecks 0, checks 2 and sets selectPosition to 2.
        surveyTypeViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectPosition!=-1){
                    if (selectPosition!=position){
                        archTypesList.get(selectPosition).setCheck(false);
                    }
                }
                archTypesList.get(position).setCheck(true);
                selectPosition = position;
                surveyTypeViewAdapter.notifyDataSetChanged();
                // Only an id above zero is copied. The appended 不复制 entry is built without an id,
                // so choosing it gives an empty copyId unless its default id is above zero.
                if (archTypesList.get(selectPosition).getId()>0){
                    copyId = String.valueOf(archTypesList.get(selectPosition).getId());
                }else {
                    copyId = "";
                }
            }
        });

    }

    // 1 混凝土, 2 彩钢瓦, 3 车棚, 4 水池, 5 空地
    @Override
    protected void initData() {
        // A missing extra gives 0, which only blanks the title and fetches nothing. Values above 5
        // fall to default and leave the screen unchanged.
        archType = getIntent().getIntExtra("arch_house_type_attr", 0);
        switch (archType){
            case 1:
                viewDataBinding.rlTitle.tvTitle.setText("添加建筑-混凝土");
                // Types 1 and 2 share one request and differ only in the plant type sent, so each
                // gets its own list.
                initConcreteData(archType);
                break;
            case 2:
                viewDataBinding.rlTitle.tvTitle.setText("添加建筑-彩钢瓦");
                initConcreteData(archType);
                break;
            case 4:
                viewDataBinding.rlTitle.tvTitle.setText("添加水池");
                initCisternTypeData();
                break;
            case 3:
                viewDataBinding.rlTitle.tvTitle.setText("添加车棚");
                initCarTypeData();
                break;
            case 5:
                initSpaceTypeData();
                viewDataBinding.rlTitle.tvTitle.setText("添加空地");
                break;
            case 0:
                viewDataBinding.rlTitle.tvTitle.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Runs after super.initStatusBar(), so this colour is the one left in place. It is the
        // same colour initView applies.
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
    }

    /**
     * Sends the order guid with the plant type, the only list request here that carries a type.
     * The reply is handled by the same initCopyUI as the other kinds.
     */
    private void initConcreteData(int archType) {
        SendBaseBean sendBaseBean = new SendBaseBean();
        sendBaseBean.setOrderGuid(getOrderGuid());
        sendBaseBean.setPlantType(archType);

        SurveyNetUtils.getInstance()
                .tricpContent(sendBaseBean)
                .subscribe(new HttpSubscriber<BaseBean<List<SurveyTypeBean>>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<List<SurveyTypeBean>> listBaseBean) {
                        initCopyUI(listBaseBean);
                    }
                });
    }
    private void initSpaceTypeData(){
        // The open-space list is asked for by order guid alone.
        SurveyNetUtils.getInstance()
                .spaceList(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<List<SurveyTypeBean>>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<List<SurveyTypeBean>> listBaseBean) {
                        initCopyUI(listBaseBean);
                    }
                });

    }

    private void initCopyUI(BaseBean<List<SurveyTypeBean>> listBaseBean) {
        // Only a non-null, non-empty list is used. Otherwise the heading is hidden and the grid
        // keeps whatever it held.
        if (listBaseBean!=null&&listBaseBean.getData()!=null&&listBaseBean.getData().size()>0){
            archTypesList = listBaseBean.getData();
            SurveyTypeBean surveyTypeBean = new SurveyTypeBean();
            surveyTypeBean.setName("不复制");
            // The server list itself is extended, so the 不复制 choice is always the last cell. For
            // example, three items from the server give four cells, with 不复制 at index 3.
            archTypesList.add(surveyTypeBean);
            surveyTypeViewAdapter.setNewData(archTypesList);

            viewDataBinding.tvArchitectrueTitle.setVisibility(View.VISIBLE);
        }else {
            viewDataBinding.tvArchitectrueTitle.setVisibility(View.GONE);
        }
    }

    private void initCarTypeData(){
        // Carport list by order guid, shown through initCopyUI.
        SurveyNetUtils.getInstance()
                .carList(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<List<SurveyTypeBean>>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<List<SurveyTypeBean>> listBaseBean) {
                        initCopyUI(listBaseBean);
                    }
                });

    }
    private void initCisternTypeData(){
        // Pool list by order guid, shown through initCopyUI.
        SurveyNetUtils.getInstance()
                .cisternList(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<List<SurveyTypeBean>>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<List<SurveyTypeBean>> listBaseBean) {
                        initCopyUI(listBaseBean);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rtv_save) {
            // The name is read only at save time and sent exactly as typed.
            String name = viewDataBinding.etName.getText().toString();
            // Uses the same type numbers as initData. Types 1 and 2 both go to addSurveyPlant,
            // which sends archType itself, and 0 or unknown types do nothing.
            switch (archType){
                case 1:
                case 2:
                    addSurveyPlant(name,copyId);
                    break;
                case 4:
                    addCisternType(name,copyId);
                    break;
                case 3:
                    addCarType(name,copyId);
                    break;
                case 5:
                    addSpaceType(name,copyId);
                    break;
                default:
                    break;
            }
        }
    }
    //空地
    private void addSpaceType(String plantName,String copyId){
        // Creates an open space from the order guid, name and copyId. The next screen opens only
        // if the reply passes CheckStringUtils.getResult, has data and holds an id above zero. Any
        // other reply leaves the user here with no message from this code.
        SurveyNetUtils.getInstance()
                .addSurveySpace(getOrderGuid(),plantName,copyId)
                .subscribe(new HttpSubscriber<BaseBean<IdBean>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<IdBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)){
                            if (baseBean.getData()!=null){
                                IdBean idBean = baseBean.getData();
                                if (idBean.getId()>0){
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("spaceId",idBean.getId());
                                    bundle.putString("spaceName",plantName);
                                    // The new id and typed name go to AddSpaceActivity under
                                    // "spaceId" and "spaceName". finish() then removes this
                                    // screen, so going back from the editor skips it.
                                    JumperUtils.JumpTo(AddArchitectureTypeActivity.this,AddSpaceActivity.class,bundle);
                                    finish();
                                }
                            }
                        }
                    }
                });
    }

    //水池
    private void addCisternType(String plantName,String copyId){
        // Pool variant of the same flow. It has the same three checks before leaving.
        SurveyNetUtils.getInstance()
                .addSurveyCistern(getOrderGuid(),plantName,copyId)
                .subscribe(new HttpSubscriber<BaseBean<IdBean>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<IdBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)){
                            if (baseBean.getData()!=null){
                                IdBean idBean = baseBean.getData();
                                if (idBean.getId()>0){
                                    Bundle bundle = new Bundle();
                                    // AddCisternActivity receives the id and name under
                                    // "cisternId" and "cisternName".
                                    bundle.putInt("cisternId",idBean.getId());
                                    bundle.putString("cisternName",plantName);
                                    JumperUtils.JumpTo(AddArchitectureTypeActivity.this,AddCisternActivity.class,bundle);
                                    finish();
                                }
                            }
                        }
                    }
                });
    }
    //车棚
    private void addCarType(String plantName,String copyId){
        // Carport variant of the same flow, with the same checks.
        SurveyNetUtils.getInstance()
                .addSurveyCar(getOrderGuid(),plantName,copyId)
                .subscribe(new HttpSubscriber<BaseBean<IdBean>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<IdBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)){
                            if (baseBean.getData()!=null){
                                IdBean idBean = baseBean.getData();
                                if (idBean.getId()>0){
                                    Bundle bundle = new Bundle();
                                    // AddCarportActivity receives the id and name under "carId"
                                    // and "carName".
                                    bundle.putInt("carId",idBean.getId());
                                    bundle.putString("carName",plantName);
                                    JumperUtils.JumpTo(AddArchitectureTypeActivity.this,AddCarportActivity.class,bundle);
                                    finish();
                                }
                            }
                        }
                    }
                });
    }

    private void addSurveyPlant(String name, String copyId) {
        // The only create request that also carries archType, which tells the server whether the
        // new building is type 1 or 2.
        SurveyNetUtils.getInstance()
                .addSurveyArich(getOrderGuid(),name,copyId,archType)
                .subscribe(new HttpSubscriber<BaseBean<IdBean>>(AddArchitectureTypeActivity.this) {
                    @Override
                    public void onNext(BaseBean<IdBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)){
                            if (baseBean.getData()!=null){
                                IdBean idBean = baseBean.getData();
                                if (idBean.getId()>0){
                                    Bundle bundle = new Bundle();
                                    // Unlike the other kinds, the id is passed as a String under
                                    // "id", together with the int archType under "type".
                                    // FactoryConcreteActivity therefore gets both the record and
                                    // its kind, and this screen then closes.
                                    bundle.putString("id", String.valueOf(idBean.getId()));
                                    bundle.putInt("type",archType);
                                    JumperUtils.JumpTo(AddArchitectureTypeActivity.this, FactoryConcreteActivity.class,bundle);
                                    finish();
                                }
                            }
                        }
                    }
                });
    }
}
