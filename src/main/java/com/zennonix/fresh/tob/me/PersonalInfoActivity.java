/*
 * Shows and edits the signed-in customer's avatar, nickname, sex and birthday, and hands the edits
 * to PersonalInfoViewModel when Save is tapped. initView builds the sex and birthday pickers,
 * initData fills the views from ILoginService.getUI and seeds the birthday picker, and
 * initListener attaches the row listeners, so pvOptions and pvTime must exist before initData runs
 * or any row is tapped. The listener classes read the package-private fields directly, and the
 * text views double as the state that Save sends. Each edit enables Save and sets mIsEdited, which
 * onBackPressed checks and any view model event clears.
 */
package com.zennonix.fresh.tob.me;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.view.RegexTextUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.me.databinding.ActivityPersonalInfoBinding;
import com.zennonix.fresh.tob.me.mvvm.factory.MeViewModelFactory;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.PersonalInfoViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonalInfoActivity extends BaseMvvmActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel> {

    /**
     * 上传图片的本地路径
     */
    String mImagePath = "";


    /**
     * Sex picker; SexClickListener shows it and OptionsConfirmListener commits the choice and
     * closes it.
     */
    OptionsPickerView pvOptions;
    /**
     * Birthday picker, seeded with the stored birthday in initData; BirthdayClickListener shows it
     * and TimeConfirmListener commits and closes it.
     */
    TimePickerView pvTime;

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.personal_info);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public Class onBindViewModel() {
        return PersonalInfoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    private RelativeLayout rlHead;

    private RelativeLayout rlNickname;

    private RelativeLayout rlSex;

    private RelativeLayout rlBirthday;

    private RelativeLayout rlAddress;

    private ImageView ivHeadPic;

    /**
     * Editor laid over tvNickname; only one of the two is visible at a time, swapped by the row
     * touch listener and the Done action.
     */
    private EditText edNickname;

    /**
     * tvNickname, tvSex and tvBirthday are package-private because SaveClickListener reads their
     * text as the values to save.
     */
    TextView tvNickname;
    
    TextView tvSex;

    TextView tvBirthday;


    /**
     * Set by a new avatar, the sex picker, the birthday picker and nickname typing, and cleared by
     * any view model event. onBackPressed reads it to decide whether to ask before leaving.
     */
    private Boolean mIsEdited = false;

    @Override
    public void initViewObservable() {
        // The emitted object is ignored: any event clears mIsEdited so Back no longer asks, and,
        // when the login service is found, calls its updateInfo with this activity.
        mViewModel.getViewEvent().observe(this, object -> {
            mIsEdited = false;
            //调用登录入口服务
            ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
            if (iLoginService != null) {
                iLoginService.updateInfo(PersonalInfoActivity.this);
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return com.zennonix.fresh.tob.me.BR.viewModel;
    }

    @Override
    public void initView() {

        rlHead = findViewById(R.id.rl_head);
        rlNickname = findViewById(R.id.rl_nickname);
        rlSex = findViewById(R.id.rl_sex);
        rlBirthday = findViewById(R.id.rl_birthday);
        rlAddress = findViewById(R.id.rl_address);


        ivHeadPic = findViewById(R.id.iv_head_pic);
        edNickname = findViewById(R.id.et_nickname);
        tvNickname = findViewById(R.id.tv_nickname);
        tvSex = findViewById(R.id.tv_sex);
        tvBirthday = findViewById(R.id.tv_birthday);

        // The nickname starts in display mode until the row is touched.
        edNickname.setVisibility(View.INVISIBLE);
        tvNickname.setVisibility(View.VISIBLE);


        //性别选择器
        ArrayList<String> items = new ArrayList<>();

        // Order matters because the picker reports an index: positions 0, 1 and 2 map to the
        // keep-secret, men and women strings.
        items.add(getResources().getString(R.string.keep_secret));
        items.add(getResources().getString(R.string.men));
        items.add(getResources().getString(R.string.women));

        // Only options1 is meaningful since setPicker gets a single list; choosing the second
        // entry gives options1 = 1 and tvSex shows the men string.
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = items.get(options1);
            tvSex.setText(tx);
            mBinding.btnSave.setEnabled(true);
            mIsEdited = true;

        }).setLayoutRes(R.layout.layout_options_picker, new OptionsLayoutListener(this)).build();
        pvOptions.setPicker(items);


        //时间选择器
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The current moment serves as both the initial selection and the upper bound of the
        // range, so a future birthday cannot be picked.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 0 makes this the first day of that year, the
        // earliest selectable date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);

        // Runs when TimeConfirmListener calls returnData; the formatted date goes into tvBirthday,
        // which is what Save sends. The picker shows only year, month and day wheels.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            String time = formatter.format(date);
            tvBirthday.setText(time);
            mBinding.btnSave.setEnabled(true);
            mIsEdited = true;
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(getResources().getColor(R.color.color_ededed))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_111111))
                .setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.color_111111))
                .setCancelColor(getResources().getColor(R.color.color_111111))
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.2f)
                .isCyclic(false)
                .setLayoutRes(R.layout.layout_time_picker, new TimeLayoutListener(this))
                .build();
    }

    @Override
    public void initData() {

        ILoginService iloginService = ARouter.getInstance().navigation(ILoginService.class);
        // The customer may be null; then every view keeps its layout default and the birthday
        // picker stays on today.
        CustomerBean bean = iloginService.getUI();

        if (bean != null) {

            Glide.with(PersonalInfoActivity.this)
                    .load(bean.getImage())
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(ivHeadPic);
            ivHeadPic.setTag(bean.getImage());
            tvNickname.setText(bean.getNickName());
            String tx;
            // Gender codes map to fixed labels; a null or any other code leaves the sex empty.
            if ("0".equals(bean.getGender())){
                tx = "保密";
            } else if ("1".equals(bean.getGender())) {
                tx = "男";
            } else if ("2".equals(bean.getGender())) {
                tx = "女";
            } else {
                tx = "";
            }
            tvSex.setText(tx);

            if (bean.getBirthday() != null) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                //时间选择
                try {
                    // The cast is inside the try, so a non-String birthday or text that does not
                    // parse is printed and leaves tvBirthday and the picker unchanged.
                    Date date = formatter.parse((String) bean.getBirthday());
                    // Formatting the parsed date again shows it in exactly the pattern the picker
                    // callback produces.
                    String time = formatter.format(date);
                    tvBirthday.setText(time);
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.setTime(date);
                    // Opens the picker on the stored birthday instead of today.
                    pvTime.setDate(selectedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initListener() {

        rlHead.setOnClickListener(new HeadClickListener(this));

        //昵称点击
        rlNickname.setOnTouchListener((v, event) -> {
            // tvNickname already holds this text, so onTextChanged sees equal strings and returns
            // early; entering edit mode alone does not mark the page edited.
            edNickname.setText(tvNickname.getText());
            edNickname.setFocusableInTouchMode(true);
            edNickname.setVisibility(View.VISIBLE);
            edNickname.setSelection(edNickname.getText().length());
            tvNickname.setVisibility(View.INVISIBLE);
            return false;
        });

        // Input passes RegexTextUtil.nameFilter and is capped at 10 characters, so a 15-character
        // paste keeps only what fits.
        edNickname.setFilters(new InputFilter[] {
                RegexTextUtil.nameFilter(),
                new InputFilter.LengthFilter(10)
        });

        //昵称内容改变监听
        edNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the editor's text into tvNickname, so tvNickname holds the
                // latest nickname even before Done; this check skips the echo of the copy made on
                // touch.
                if (s.toString().equals(tvNickname.getText().toString())) {
                    return;
                }
                tvNickname.setText(s.toString());
                mBinding.btnSave.setEnabled(true);
                mIsEdited = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //昵称回车监听
        edNickname.setOnEditorActionListener((v, actionId, event) -> {
            String account = v.getText().toString();
            // Only the Done action is handled; a blank or whitespace-only nickname shows a toast
            // and returns true, consuming the action and staying in edit mode.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (StringUtils.isTrimEmpty(account)) {

                    ToastUtils.showLong("请输入昵称");
                    return true;
                }
                // Switches back to display mode with tvNickname showing the editor's text.
                edNickname.setVisibility(View.INVISIBLE);
                tvNickname.setVisibility(View.VISIBLE);
                tvNickname.setText(edNickname.getText().toString());
            }
            // false lets the editor's default handling of the action run after this listener.
            return false;
        });

        rlSex.setOnClickListener(new SexClickListener(this));

        rlBirthday.setOnClickListener(new BirthdayClickListener(this));

        rlAddress.setOnClickListener(new AddressClickListener(this));

        mBinding.btnSave.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }


    //点击返回时候触发
    @Override
    public void onBackPressed() {


        // With unsaved edits Back asks for confirmation; without them it behaves normally.
        if (mIsEdited) {

            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitle(getResources().getString(R.string.edit_personal_hint));
            builder.setLeftbtn("取消");
            builder.setRightbtn("确定");
            builder.setIsCacnel(true);
            CommonDialogFragment dialog = CommonDialogFragment.newInstance(builder);
            dialog.show(getSupportFragmentManager(), "CommonDialogFragment");
            dialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                @Override
                public void onRightBtnClick(View v) {
                    // Calls the superclass directly, since this.onBackPressed would see mIsEdited
                    // still set and open the dialog again.
                    PersonalInfoActivity.super.onBackPressed();

                }

                @Override
                public void onLeftBtnClick(View v) {

                }
            });

        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code HeadClickListener passes to MultiMediaUtil.pohotoSelect; other
        // requests and cancelled picks are ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            List<String> imgList = data.getStringArrayListExtra("select_result");
            // Only the first selected path is used; an empty or missing list leaves the avatar as
            // it was.
            if (imgList != null && imgList.size() > 0) {
                Glide.with(PersonalInfoActivity.this).load(imgList.get(0))
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.avatar)
                        .error(R.drawable.avatar)
                        .into(ivHeadPic);
                // The local path is kept for SaveClickListener to send along with the other
                // fields.
                this.mImagePath = imgList.get(0);
                mBinding.btnSave.setEnabled(true);
                mIsEdited = true;
            }
        }
    }
}
