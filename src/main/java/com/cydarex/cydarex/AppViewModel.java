/*
 * Holds three LiveData values that screens observe. The presenters in MyApplication write
 * userInfo, and ApiClient sets networkError to true whenever a call fails.
 */
package com.cydarex.cydarex;

import androidx.lifecycle.MutableLiveData;

/** The app-wide state: the user, the progress dialog and network errors. */
public class AppViewModel {
    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> networkError = new MutableLiveData<>();

    public MutableLiveData<UserInfo> getUserInfo() { return userInfo; }
    public MutableLiveData<Boolean> getShowProgressDialog() { return showProgressDialog; }
    public MutableLiveData<Boolean> getNetworkError() { return networkError; }
}
