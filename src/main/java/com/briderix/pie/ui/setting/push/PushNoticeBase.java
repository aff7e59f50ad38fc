package com.briderix.pie.ui.setting.push;

import android.view.View;

import com.briderix.arch.rx.RxUtils;
import com.briderix.pie.MyApp;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.setting.EditOpenPushSwitch;
import com.briderix.pie.data.bean.setting.EditWinPushSwitch;
import com.briderix.pie.data.bean.setting.GetWinPushSwitch;
import com.briderix.pie.data.bean.setting.QueryAllOpenPushSwitch;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.ObjUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * Base of the push-setting screens: the steps a screen's onCreate runs and the
 * {@link #switchRepo} that reads and saves the user's push switches on the server.
 */
public abstract class PushNoticeBase extends BaseActivity implements View.OnClickListener {

    /** The user's push switches on the server; every answer arrives on the main thread. */
    public static final class SwitchRepo {

        private DataService service() {
            return MyApp.Companion.getAppComponent().dataService();
        }

        /** The win push: whether it is on and for which wins (1 all, 2 not high). */
        public Observable<ApiResponse<GetWinPushSwitch>> fetchWinSwitch() {
            return RxUtils.applySchedulers(service().getWinPushSwitch(ObjUtils.apiRequest(new GetWinPushSwitch.Req())));
        }

        /** Saves the win push: {@code onOff} 1 on / 0 off, for the wins of {@code type}. */
        public Observable<ApiResponse<EditWinPushSwitch>> saveWinSwitch(int onOff, int type) {
            return RxUtils.applySchedulers(service().editWinPushSwitch(ObjUtils.apiRequest(new EditWinPushSwitch.Req(type, onOff))));
        }

        /** The draw-result push switch of each lottery. */
        public Observable<ApiResponse<List<QueryAllOpenPushSwitch>>> fetchAllSwitches() {
            return RxUtils.applySchedulers(service().queryAllOpenPushSwitch(ObjUtils.apiRequest(new QueryAllOpenPushSwitch.Req())));
        }

        /** Saves the draw-result push switches (the whole list). */
        public Observable<ApiResponse<EditOpenPushSwitch>> saveOpenSwitches(List<QueryAllOpenPushSwitch> switches) {
            return RxUtils.applySchedulers(service().editOpenPushSwitch(ObjUtils.apiRequest(new EditOpenPushSwitch.Req(switches))));
        }
    }

    protected final SwitchRepo switchRepo = new SwitchRepo();

    /** Reads the screen's arguments (none by default). */
    protected void initArgs() {
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    /** Called before the win push of {@code type} is saved as {@code onOff}. */
    protected void setWinSwitch(int type, int onOff) {
    }
}
