/*
 * Abstract data binding base for a login layout. It exposes final references to the agreement,
 * privacy and skip labels, the logo image, and five linear layouts: content, facebook, google,
 * phone and quick. Every static inflate and bind overload reaches the library's inflateInternal or
 * bind with the login layout, supplying the default component when the caller gives none.
 * Subclasses provide the concrete binding and must pass the views in constructor order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydarex.cydarex.R;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout facebookLayout;

    @NonNull
    public final LinearLayout googleLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout quickLayout;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView skipText;

    /**
     * Parameter names and field names do not line up. policeText fills agreementText, the
     * phoneLayout parameter fills contentLayout, and llPhone fills phoneLayout, so callers must go
     * by position.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView policeText, ImageView logoImage, LinearLayout phoneLayout,
            LinearLayout llFacebook, LinearLayout llGoogle, LinearLayout llPhone,
            LinearLayout llQuick, TextView privacyText, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = policeText;
        this.logoImage = logoImage;
        this.contentLayout = phoneLayout;
        this.facebookLayout = llFacebook;
        this.googleLayout = llGoogle;
        this.phoneLayout = llPhone;
        this.quickLayout = llQuick;
        this.privacyText = privacyText;
        this.skipText = tvSkip;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot is passed through to the library, which attaches the inflated view to root
        // when it is true.
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
    }

    public static LoginBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument overload performs the cast to LoginBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (LoginBinding) bind(component, view, R.layout.login);
    }
}
