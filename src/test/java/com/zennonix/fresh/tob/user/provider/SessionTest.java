/*
 * Checks where a refused request sends the user and what logging out clears, through the
 * ILoginService from ARouter. refusedAs creates a customer in the store with a given review state
 * and installs a token for it. It then fires one customer detail request and returns the class of
 * the activity started in response.
 */
package com.zennonix.fresh.tob.user.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.bean.UserDetailResponse;
import com.zennonix.fresh.tob.user.customer.CustomerActivity;
import com.zennonix.fresh.tob.user.customer.CustomerStatusActivity;
import com.zennonix.fresh.tob.user.login.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AppTestSupport {

    /**
     * Asks for the customer detail as a customer of this review state; returns the screen the
     * refusal opens.
     */
    private String refusedAs(int state) throws InterruptedException {
        // State 0 installs the literal token expired instead of one the store issued. Any other
        // state gets a real token for a new customer whose mobile is 1370000000 plus the state,
        // e.g. 13700000006 for state 6.
        synchronized (SERVER.store) {
            Store.Customer c = SERVER.store.newCustomer("1370000000" + state);
            c.state = state;
            UserManager.updateToken(state == 0 ? "expired" : SERVER.store.issueToken(c));
        }
        // Both callbacks do nothing; only the activity the refusal starts is checked.
        HttpManager.get("customer/b2b/detail").execute(UserDetailResponse.class).subscribe(new ErrorHandleSubscriber<UserDetailResponse>() {
            @Override
            public void onSuccessful(UserDetailResponse response) {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
        return nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void refusedRequestsLeadToLoginReviewOrRegistration() throws Exception {
        // The same service is read after each refusal: states 0 and 7 end logged out, 2 and 6 stay
        // logged in.
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);

        // R-00002: the token is no longer known
        assertEquals(UserLoginActivity.class.getName(), refusedAs(0));
        assertFalse(loginService.isLogin());
        // R-00005: in review
        assertEquals(CustomerStatusActivity.class.getName(), refusedAs(2));
        assertTrue(loginService.isLogin());
        // R-00006: nothing submitted yet
        assertEquals(CustomerActivity.class.getName(), refusedAs(6));
        assertTrue(loginService.isLogin());
        // R-00007: frozen
        assertEquals(UserLoginActivity.class.getName(), refusedAs(7));
        assertFalse(loginService.isLogin());
    }

    @Test
    public void logOutForgetsTheCustomerAndItsStore() throws Exception {
        login("13800000002");
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        // A store id other than 1 is set, so that reading 1 after logOut shows a reset.
        loginService.setStoreId(2);
        assertEquals(2, loginService.getStoreId());

        loginService.logOut();
        assertFalse(loginService.isLogin());
        assertEquals(null, loginService.getUI());
        assertEquals(1, loginService.getStoreId());
        assertEquals(null, loginService.registerUserInfoObservable().getValue());
    }
}
