// Stand-in for the RxPermissions library: asks the activity for runtime permissions through the
// Activity Result API and emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private final FragmentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    private ObservableEmitter<Boolean> pending;

    // Must be built before the activity is started (the callers build it as a field).
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            ObservableEmitter<Boolean> emitter = pending;
            pending = null;
            if (emitter != null) {
                // An interrupted request comes back empty: that counts as not granted.
                emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                emitter.onComplete();
            }
        });
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            if (granted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                pending = emitter;
                launcher.launch(permissions);
            }
        });
    }

    private boolean granted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
