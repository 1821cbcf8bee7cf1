/*
 * Shows a sales contact's avatar, name and mobile number in a wrap-content dialog with a
 * transparent window background, along with a close view and a call button. newInstance sets the
 * contact field and also stores the contact as a serializable argument. onCreate reads the contact
 * back from the arguments, so it survives the fragment being re-created. onCreateView fills the
 * views from that field and attaches DismissClickListener and SalesManCallClickListener, which
 * dismiss this dialog, the second one after dialling the field's mobile number.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.common.view.image.GlideRoundTransform;
import com.zennonix.fresh.tob.me.R;

/**
 * @Description 客服Dailog.
 */
public class SalesManDialog extends DialogFragment {

    public static final String TAG = CommonDialogFragment.class.getSimpleName();
    /**
     * Package-private so SalesManCallClickListener can read the mobile number; null when no
     * contact was supplied.
     */
    CustomerServiceInfo.SalesManInfo salesManInfo;
    private static final String ARG_SALES_MAN_INFO = "salesManInfo";

    /**
     * The framework re-creates fragments through this no-argument constructor, so the contact has
     * to travel in the arguments Bundle.
     */
    public SalesManDialog() {
    }

    public static SalesManDialog newInstance(CustomerServiceInfo.SalesManInfo salesManInfo) {
        SalesManDialog dialog = new SalesManDialog();
        dialog.salesManInfo = salesManInfo;
        Bundle args = new Bundle();
        // The contact type must be Serializable; this copy is what onCreate restores after
        // re-creation.
        args.putSerializable(ARG_SALES_MAN_INFO, salesManInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the field keeps its current value, which is null for a dialog made
        // with the bare constructor.
        if (args != null) {
            salesManInfo = (CustomerServiceInfo.SalesManInfo) args.getSerializable(ARG_SALES_MAN_INFO);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog's window exists by then; wrap-content sizing and a
        // transparent background leave only the inflated layout visible.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_dialog_salesman, container, false);

        ImageView ivHeader = view.findViewById(R.id.ivHeader);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvPhone = view.findViewById(R.id.tvPhone);
        TextView btPhone = view.findViewById(R.id.btPhone);
        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new DismissClickListener(this));

        // Empty-string defaults keep the text views populated without a null check when
        // salesManInfo is null.
        String image = "";
        String name = "";
        String phone = "";
        if (salesManInfo != null) {
            image = salesManInfo.getImage();
            name = salesManInfo.getRealName();
            phone = salesManInfo.getMobile();
        }

        tvName.setText(name);
        tvPhone.setText(phone);
        // The same drawable is shown while loading and on failure; the loaded image goes through
        // GlideRoundTransform with 10 as its argument.
        Glide.with(getContext()).load(image)
                .placeholder(R.drawable.b_touxaing)
                .error(R.drawable.b_touxaing)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(getContext(), 10)))
                .into(ivHeader);

        btPhone.setOnClickListener(new SalesManCallClickListener(this));
        return view;
    }


}
