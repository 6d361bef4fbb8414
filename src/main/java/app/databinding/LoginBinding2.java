/*
 * Declares the views of the login layout that code can reach: two edit texts and two text views.
 * The constructor stores the four views it receives in a fixed argument order. The static inflate
 * and bind overloads go through the ViewDataBinding helpers with R.layout.login, using the default
 * binding component unless the deprecated forms are given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.cydarex.R;

public abstract class LoginBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
  public final TextView confirmButton;

    /**
     * Argument order matters: editCode goes to codeInput, editPhone to phoneInput, getCode to
     * codeButton and sure to confirmButton. The two EditText and two TextView parameters share
     * types, so a swap would still compile.
     */
    public LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,EditText editCode, EditText editPhone, TextView getCode, TextView sure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.codeInput = editCode;
          this.phoneInput = editPhone;
          this.codeButton = getCode;
          this.confirmButton = sure;
    }

    @NonNull
    public final TextView codeButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;


    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so this and the other non-deprecated forms behave
        // alike.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the built object, which fails if the binding made for R.layout.login is not a
        // LoginBinding2.
        return (LoginBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login, null, false, component);
    }

    public static LoginBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static LoginBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from R.layout.login.
        return (LoginBinding2)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.login);
    }
    }
