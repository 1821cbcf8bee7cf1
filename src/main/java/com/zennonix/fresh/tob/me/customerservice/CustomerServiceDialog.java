/*
 * A DialogFragment that shows a phone number and an optional extension, and wires three buttons to
 * listener classes that keep a reference back to it. newInstance sets the fields and the
 * arguments. onCreate reloads the fields from the arguments, so a fragment the system rebuilds
 * with the no-argument constructor still shows the same values. onStart sizes the window to its
 * content over a transparent background, and onCreateView fills and wires the views.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.me.R;

/**
 * Dialog that shows a service phone and an optional extension, with close, call and online-service
 * buttons. Its values arrive through newInstance, which also stores them in the arguments.
 */
public class CustomerServiceDialog extends DialogFragment {
    /**
     * Holds the simple name of CommonDialogFragment, not of this class.
     */
    public static final String TAG = CommonDialogFragment.class.getSimpleName();
    /**
     * Package-private so CallClickListener can read it directly when dialing.
     */
    String telePhone;
    private String extension;
    private static final String ARG_PHONE = "phone";
    private static final String ARG_EXTENSION = "extension";

    /**
     * Writes the fields directly and also into the arguments Bundle, so the values survive when
     * the system recreates the fragment.
     */
    public static CustomerServiceDialog newInstance(String phone, String extension) {
        CustomerServiceDialog fragment = new CustomerServiceDialog();
        fragment.telePhone = phone;
        fragment.extension = extension;
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        args.putString(ARG_EXTENSION, extension);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments attached, the fields keep whatever newInstance assigned.
        if (args != null) {
            telePhone = args.getString(ARG_PHONE);
            extension = args.getString(ARG_EXTENSION);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart, when the dialog's window exists. WRAP_CONTENT lets the inflated
        // layout decide the size, and the transparent background leaves only the layout's own
        // drawing visible.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_dialog_customer_phone, container, false);
        Bundle arguments = this.getArguments();
        TextView tvPhone = view.findViewById(R.id.tvPhone);
        TextView tvExtensionTitle = view.findViewById(R.id.tvExtensionTitle);
        TextView tvExtension = view.findViewById(R.id.tvExtension);
        TextView btPhone = view.findViewById(R.id.btPhone);
        TextView btCustomer = view.findViewById(R.id.btCustomer);
        View ivClose = view.findViewById(R.id.ivClose);
        // Each listener receives this dialog so its click body can dismiss it.
        ivClose.setOnClickListener(new CloseClickListener(this));
        // A null or empty phone is shown as -- instead of a blank.
        if (TextUtils.isEmpty(telePhone)) {
            tvPhone.setText("--");
        } else {
            tvPhone.setText(telePhone);
        }
        // The extension title and value are shown or hidden together; GONE also removes the space
        // they take up.
        if (TextUtils.isEmpty(extension)) {
            tvExtensionTitle.setVisibility(View.GONE);
            tvExtension.setVisibility(View.GONE);
        } else {
            tvExtensionTitle.setVisibility(View.VISIBLE);
            tvExtension.setVisibility(View.VISIBLE);
            tvExtension.setText(extension);
        }
        btPhone.setOnClickListener(new CallClickListener(this));
        btCustomer.setOnClickListener(new ServiceClickListener(this));
        return view;
    }
}
