/*
 * Map screen for choosing an address: a Tencent map, a list of nearby places around the map centre
 * and a keyword search list. The chosen place is returned to the caller. Location fixes arrive in
 * onSuccess and onError; a refused permission goes to defaultPosition. These paths, drags and the
 * locate button all feed updatePostion, which resets paging and asks the view model for places.
 * mCurLat/mCurLng hold the centre the list was built for, and mStartLat/mStartLng the point the
 * locate button returns to. The MapActivity$N click classes read these package-private fields
 * directly.
 */
package com.zennonix.fresh.tob.address;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.address.adapter.MapBindAdapter;
import com.zennonix.fresh.tob.address.adapter.MapSuggestBindAdapter;
import com.zennonix.fresh.tob.address.databinding.ActivityMapBinding;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapPoiRespone;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.MapViewModel;
import com.zennonix.fresh.tob.address.utils.TencentLocationUtils;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.refresh.lib.DaisyRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
import com.zennonix.fresh.tob.common.router.RouterPath;

import io.reactivex.functions.Consumer;

/**
 * Also serves as the map's location source, so the blue dot is fed from Tencent fixes in animato.
 */
@Route(path = RouterPath.Address.MAP_ACTIVITY)
public class MapActivity extends BaseMvvmRefreshActivity<ActivityMapBinding, MapViewModel>
        implements LocationSource, TencentLocationUtils.LocationListener {

    /**
     * Created only after all permissions are granted; stays null otherwise, hence the check in
     * onDestroy.
     */
    private TencentLocationUtils tencentLocationUtils = null;
    private MapView mapView;//地图view
    /**
     * Package-private because MapActivity$3 and MapActivity$8 move its camera.
     */
    TencentMap tencentMap;
    /**
     * Set by the map through activate and cleared by deactivate; animato pushes fixes only while
     * it is set.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private MyLocationStyle locationStyle;//定位大头针样式
    private UiSettings uiSettings;//配置地图Ui属性
    double mCurLat;//地图中心点 的 纬度 方便进行 自定义定位 操作
    double mCurLng;//地图中心点 的 经度 方便进行 自定义定位 操作
    /**
     * Replaced by the first location fix and by any later fix more than 5 away (see animato).
     */
    double mStartLat;//起始点 的 纬度 方便进行 自定义定位 操作
    double mStartLng;//起始点 的 经度 方便进行 自定义定位 操作
    private MapBindAdapter mMapAdapter;
    MapSuggestBindAdapter mSuggestionAdapter;
    /**
     * mIsFirstSuccess makes the first fix always become the start point; mIsFirstDefault lets
     * defaultPosition move the map and load only once.
     */
    private boolean mIsFirstSuccess = true;
    private boolean mIsFirstDefault = true;
    /**
     * Set back to 1 before every nearby or keyword query.
     */
    private int page = 1;
    private boolean isMove = false;//手势抬起后标记地图被拖动，镜头停止时据此刷新位置
    private String loc;// 网络请求位置参数
    /**
     * True after a nearby entry is tapped. While true, new fixes update the start point but do not
     * move the camera or reload.
     */
    boolean mIsSelectPos = false;
    /**
     * Index of the chosen nearby entry, read by the save handler; reset to 0 on each reload.
     */
    int selectPos = 0;
    /**
     * -1 means no suggestion chosen; the save handler then reports canceled when the search list
     * is shown.
     */
    int selectSearchPos = -1;
    /**
     * Compared with distanceBetween results in onCameraChangeFinished; MapActivity$3 uses the same
     * 0.5 as a literal.
     */
    private final double MOVE_DISTANCE = 0.5;
    /**
     * Save-button state that cancelling a search restores.
     */
    boolean preBtnSubmitEnabled;


    /**
     * Layout and binding variable consumed by the base MVVM activity.
     */
    @Override
    public int onBindLayout() {
        return R.layout.activity_map;
    }


    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        initMapView();
        requestPermission();
    }

    /**
     * Nothing to load here; loading starts from location callbacks or defaultPosition.
     */
    @Override
    public void initData() {

    }

    /**
     * Reads the start point from the intent, falling back to fixed coordinates. It sets up the map
     * with the camera at zoom 17 and creates both adapters over view model lists. initListener
     * relies on tencentMap and both adapters made here.
     */
    private void initMapView() {
        //状态栏透明
        ImmersionBar.with(this).statusBarColor(android.R.color.transparent).init();
        mCurLat = getIntent().getDoubleExtra("lat",22.560190);
        mCurLng = getIntent().getDoubleExtra("lng",114.108566);
        // Start and centre begin equal, so the locate button only recentres until they diverge.
        mStartLat = mCurLat;
        mStartLng = mCurLng;
        mapView = findViewById(R.id.mapView);
        mBinding.ltMap.setMapView(mapView);
        //初始化TencentMap类，用于控制地图实例（包括控制地图上控件显示及交互）、地图及视角变化、地图要素增删等
        tencentMap = mapView.getMap();
        //地图样式
        tencentMap.setMapStyle(1000);
        //设置定位资源 使用腾讯定位替换手机定位
        tencentMap.setLocationSource(this);
        // The blue dot is drawn from fixes this activity pushes through the listener saved in
        // activate.
        tencentMap.setMyLocationEnabled(true);
        //设置定位大头针样式
        setLocMarkerStyle();
        tencentMap.setMyLocationStyle(locationStyle);
        //移动到初始位置
        CameraUpdate cameraSigma =
                CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(
                                new LatLng(mCurLat, mCurLng), 17f, 0f, 0f));
        tencentMap.moveCamera(cameraSigma);
        //停止地图动画
        tencentMap.stopAnimation();
        //设置地图3D楼块效果 关掉
        tencentMap.setBuildingEnable(false);
        uiSettings = tencentMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);//开启缩放手势
        mMapAdapter = new MapBindAdapter(this, mViewModel.getList());
        ObservableListUtil.bind(this, mViewModel.getList(), mMapAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recview.setHasFixedSize(true);
        mBinding.recview.setAdapter(mMapAdapter);

        mSuggestionAdapter = new MapSuggestBindAdapter(this, mViewModel.getSuggestionList());
        ObservableListUtil.bind(this, mViewModel.getSuggestionList(), mSuggestionAdapter);
        mBinding.recviewSearch.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recviewSearch.setHasFixedSize(true);
        mBinding.recviewSearch.setAdapter(mSuggestionAdapter);
    }

    @Override
    public void initListener() {
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // Reload only after a gesture ended (isMove set in onUp) and only in nearby-list
                // mode; camera moves made by code alone do not set isMove.
                if (isMove && mBinding.refviewLocation.getVisibility() == View.VISIBLE) {
                    isMove = false;
                    LatLng target = cameraPosition.target;
                    // Example: a drag ending 0.3 from mCurLat/mCurLng keeps the list; 0.8 exceeds
                    // MOVE_DISTANCE and reloads around the new target.
                    double dis = com.tencent.map.geolocation.TencentLocationUtils.distanceBetween(mCurLat, mCurLng, target.getLatitude(), target.getLongitude());
                    if (dis > MOVE_DISTANCE) {
                        updatePostion(target.getLatitude(), target.getLongitude());
                    }
                }
            }

        });
        tencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float v, float v1) {
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                // Returning false leaves the gesture to the map; the flag is consumed by the next
                // camera-finish callback in list mode.
                isMove = true;
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                return false;
            }

            @Override
            public void onMapStable() {

            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }
        });
        mBinding.btnCurrentLocation.setOnClickListener(new MapActivity$3(this));

        mBinding.btBack.setOnClickListener(new MapActivity$4(this));
        mMapAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<MapPoiRespone.ResultBean.PoisBean>() {
            @Override
            public void onItemClick(MapPoiRespone.ResultBean.PoisBean data, int position) {
                // Tapping the selected entry again only recentres. A new entry swaps the highlight
                // with payloads false/true and becomes the map centre, so the next drag is
                // measured from it.
                if(selectPos != position){
                   mIsSelectPos =true;
                    mMapAdapter.notifyItemChanged(selectPos,false);
                    mMapAdapter.notifyItemChanged(position,true);
                    selectPos = position;
                    mCurLat = data.getLocation().getLat();
                    mCurLng = data.getLocation().getLng();
                }
                tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(data.getLocation().getLat(), data.getLocation().getLng())));
            }
        });
        mSuggestionAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<MapSuggestionResponse.DataBean>() {
            @Override
            public void onItemClick(MapSuggestionResponse.DataBean data, int position) {
                // Example: lat 22.5 and lng 114.1 give "22.5,114.1".
                String loc = String.format("%s,%s", data.getLocation().getLat(), data.getLocation().getLng());
                mViewModel.getDistrict(loc);
                mBinding.center.setVisibility(View.VISIBLE);
                mBinding.btSubmit.setEnabled(true);
                mBinding.appBar.setExpanded(true);
                hideKeyBord();
                // The highlight moves as in the nearby list; the camera move below leaves
                // mCurLat/mCurLng unchanged.
                if(selectSearchPos != position){
                    mSuggestionAdapter.notifyItemChanged(selectSearchPos,false);
                    mSuggestionAdapter.notifyItemChanged(position,true);
                    selectSearchPos = position;
                }
                tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(data.getLocation().getLat(), data.getLocation().getLng())));
            }
        });

        mBinding.btSubmit.setOnClickListener(new MapActivity$7(this));

        mBinding.tvCancel.setOnClickListener(new MapActivity$8(this));

        mBinding.edSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keyWorld = charSequence.toString();
                // Empty text disables save, clears the results and resets the suggestion choice.
                // Any other text restarts the keyword query at page 1, passed as getKeyWorldList's
                // count argument.
                if (TextUtils.isEmpty(keyWorld)) {
                    mBinding.btSubmit.setEnabled(false);
                    mViewModel.setKeyWorldCleared(true);
                    mViewModel.getSuggestionList().clear();
                    selectSearchPos = -1;
                    mSuggestionAdapter.setPos(selectSearchPos);
                    return;
                }
                mViewModel.setKeyWorldCleared(false);
                page = 1;
                getKeyWorldList(keyWorld, page);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.edSuggestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On touch release, switch to search mode: hide the centre marker and nearby list,
                // show the search list and cancel, and collapse the bar. Returning false still
                // lets the box take focus.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.center.setVisibility(View.GONE);
                    mBinding.btSubmit.setEnabled(false);
                    mBinding.edSuggestion.setFocusableInTouchMode(true);
                    //折叠顶部栏
                    mBinding.appBar.setExpanded(false);
                    mBinding.tvCancel.setVisibility(View.VISIBLE);
                    mBinding.refviewLocation.setVisibility(View.GONE);
                    mBinding.refviewSearchLocation.setVisibility(View.VISIBLE);
                    mViewModel.setSearchLayoutEnabled(true);
                }
                return false;
            }
        });
        mBinding.edSuggestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (TextUtils.isEmpty(textView.getText().toString())) {
                    // Consumes the action so an empty box does nothing.
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    // Search, Go or Done recentres on the first suggestion without changing
                    // selectSearchPos, so save still needs a tapped suggestion.
                    if (mViewModel.getSuggestionList().size() > 0) {
                        double lat = mViewModel.getSuggestionList().get(0).getLocation().getLat();
                        double lng = mViewModel.getSuggestionList().get(0).getLocation().getLng();
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
                    }
                    mBinding.appBar.setExpanded(true);
                    hideKeyBord();
                }
                return false;
            }
        });

    }

    @Override
    public Class<MapViewModel> onBindViewModel() {
        return MapViewModel.class;
    }

    /**
     * The view model comes from a shared factory instance built on the application.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return AddressViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getAddressListViewEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Nearby places are ready: enable save and record it for the cancel handler.
                mBinding.btSubmit.setEnabled(true);
                preBtnSubmitEnabled = true;
            }
        });

        mViewModel.getSuggestViewEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                hideKeyBord();
            }
        });
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Hands the search refresh layout to the view model as a side effect and returns the
        // nearby one as the screen's main refresh layout.
        mViewModel.setSearchRefreshLayout(mBinding.refviewSearchLocation);
        return mBinding.refviewLocation;
    }

    /**
     * Resets the selection to the first entry, paging to 1 and the recorded centre, then requests
     * places. Example: 22.5, 114.1 gives loc "22.5,114.1".
     */
    final void updatePostion(double latitude, double longitude) {
        selectPos = 0;
        mMapAdapter.setPos(selectPos);
        page = 1;
        mCurLat = latitude;
        mCurLng = longitude;
        loc = String.format("%s,%s", Double.valueOf(latitude).toString(), Double.valueOf(longitude));
        getPoi(page, loc);
    }

    @Override
    public void onSuccess(TencentLocation tencentLocation) {
        // Null fixes are ignored.
        if (tencentLocation != null) {
            animato(tencentLocation);
        }
    }

    @Override
    public void onError(int i, String s) {
        // Any location error falls back to the start point, either from the intent or the last
        // adopted fix.
        defaultPosition();
    }

    private void defaultPosition() {
        // Adapters always get the start point; the camera move and load happen only on the first
        // call, so repeated errors or refusals do not reload.
        mMapAdapter.setStartPos(mStartLat,mStartLng);
        mSuggestionAdapter.setStartPos(mStartLat,mStartLng);
        if(mIsFirstDefault){
            mIsFirstDefault = false;
            tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mStartLat, mStartLng)));
            updatePostion(mStartLat,mStartLng);
        }
    }

    private void animato(TencentLocation tencentLocation) {
        if (tencentLocation==null){
            return;
        }
        //激活定位 改变定位大头针 刷新定位样式
        if (locationChangedListener != null) {
            Location location = new Location(tencentLocation.getProvider());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            // 显示系统小蓝点
            locationChangedListener.onLocationChanged(location);
        }
        // The first fix is always adopted; later ones only when more than 5 from the current
        // start. For example, a fix 3 away moves the blue dot but leaves the start point and list
        // unchanged.
        double dis = com.tencent.map.geolocation.TencentLocationUtils.distanceBetween(tencentLocation.getLatitude(), tencentLocation.getLongitude(),mStartLat,mStartLng);
        if (mIsFirstSuccess || dis > 5) {
            mIsFirstSuccess = false;
            mStartLat = tencentLocation.getLatitude();
            mStartLng = tencentLocation.getLongitude();
            mMapAdapter.setStartPos(mStartLat,mStartLng);
            mSuggestionAdapter.setStartPos(mStartLat,mStartLng);
            // After the user tapped an entry, the start point still updates but the view and list
            // stay.
            if(!mIsSelectPos){
                tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude())));
                updatePostion(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            }
        }
    }

    private void getPoi(int pageNo, String loc) {
        selectPos = 0;
        // Passes the page and the "lat,lng" string to the view model.
        mViewModel.refreshData(pageNo, loc);
    }

    public void getKeyWorldList(String keyWord, int count) {
        mViewModel.getKeyWorldList(keyWord, count);
    }

    /**
     * HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
     */
    final void hideKeyBord() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mBinding.edSuggestion.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void setLocMarkerStyle() {
        //初始化定位蓝点样式类
        locationStyle = new MyLocationStyle();
        //设置定位模式
        locationStyle.myLocationType(2);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.choose_leader_icon_location_down));
        //添加显示的自定义定位点图标。
        locationStyle.icon(descriptor);
        //描述定位精度圈边的宽度（单位：像素）。
        locationStyle.strokeWidth(0);
    }

    //使用BitmapFactory获取bitmap图片
    private Bitmap getBitMap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * 激活定位。
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        //保存系统定位接收器
        this.locationChangedListener = onLocationChangedListener;
    }

    /**
     * 停止定位。
     */
    @Override
    public void deactivate() {
        // After this, animato no longer pushes fixes to the map.
        locationChangedListener = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each lifecycle callback forwards to the matching MapView method.
        mapView.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when permission was refused, so only a started locator is destroyed.
        if (tencentLocationUtils != null) {
            tencentLocationUtils.Destroy();
        }
        mapView.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    /**
     * Created at field initialization; request emits one Boolean that is true only if all four
     * permissions are granted.
     */
    RxPermissions rxPermissions = new RxPermissions(this);
    private void requestPermission() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Any refusal shows the settings dialog and falls back to the start point
                        // at once, without waiting for a button.
                        if (!aBoolean) {
                            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                            builder.setTitle("温馨提示");
                            builder.setDescribe("您的定位服务未开启，开启定位服务才可以使用定位功能");
                            builder.setLeftbtn("取消");
                            builder.setRightbtn("去设置");
                            CommonDialogFragment fragment = CommonDialogFragment.newInstance(builder);
                            fragment.show(getSupportFragmentManager(), "CommonDialogFragment");
                            fragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onLeftBtnClick(View view) {
                                    ToastUtil.showToast("您已拒绝定位权限，定位功能将无法正常使用");
                                }

                                @Override
                                public void onRightBtnClick(View view) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    // The settings screen result returns in onActivityResult,
                                    // which asks again.
                                    startActivityForResult(intent, RequestCode.Address.SETTING);
                                }
                            });
                            //没权限 直接定位到默认地址
                            defaultPosition();
                        } else {
                            // Fixes from this locator arrive in onSuccess and onError.
                            tencentLocationUtils = new TencentLocationUtils(MapActivity.this);//腾讯内部使用的定位功能
                            tencentLocationUtils.setLocationListener(MapActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings repeats the request; a second refusal shows the dialog again,
        // but defaultPosition moves the map only the first time.
        if (requestCode == RequestCode.Address.SETTING) {
            requestPermission();
        }
    }

    @Override
    public boolean enableToolbar() {
        // No toolbar from the base activity; the layout has its own back button.
        return false;
    }

}
