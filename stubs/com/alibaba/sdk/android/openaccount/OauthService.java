/*
 * Stand-in for the account SDK's third-party sign-in service type, which no registry serves.
 * Third-party sign-in is not rebuilt, so OpenAccountSDK registers no such service.
 */
package com.alibaba.sdk.android.openaccount;

import android.content.Intent;

public interface OauthService {
    void authorizeCallback(int requestCode, int resultCode, Intent data);
}
