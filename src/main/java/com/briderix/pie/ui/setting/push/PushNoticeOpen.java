/*
 * Shows one on/off toggle for each of five lottery ids and keeps two things in step: the server's
 * list of open-push switches and the device's push tags. At start, each id is mapped to a tag
 * name, the device's current tags are read from the push agent, and then the switch list is
 * fetched; toggles are drawn from that list, and tags are added or removed to match it. A toggle
 * click stores its id in selectedLotteryId, flips the matching entry in the shared switches list,
 * and saves the whole list. On success the toggles are redrawn and that id's tag is synced; on
 * failure the entry is set back.
 */
package com.briderix.pie.ui.setting.push;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.MyApp;
import com.briderix.pie.R;
import com.briderix.pie.data.bean.setting.QueryAllOpenPushSwitch;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.setting.MyToggleButton;
import com.briderix.pie.utils.tools.DialogHelper;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推送设置页面
 */
public class PushNoticeOpen extends PushNoticeBase {

    /**
     * Local copy of the device's tags, filled from getTags and changed only when an add or delete
     * callback reports "ok".
     */
    private ArrayList<String> subscribedTags = new ArrayList<>();
    /**
     * Lottery id to tag name, e.g. 301 maps to "ssc_hongkong" through putLotteryTag.
     */
    private Map<Integer, String> lotteryTags = new HashMap<>();
    /**
     * Null until the switch fetch succeeds, and setChecke refuses to act while it is null; the
     * same list is edited in place and sent whole on each save.
     */
    private List<QueryAllOpenPushSwitch> switches;

    /**
     * 当前点击的彩种对应id
     */
    private int selectedLotteryId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notice_open);

        initArgs();
        // Fills lotteryTags synchronously before its async fetch, because handleSwitches looks
        // tags up in that map.
        initCollection();
        initViews();
        initData();
        initListeners();
    }

    public void initCollection() {
        //初始化，彩种对应的标签集合
        putLotteryTag(301, "ssc");
        putLotteryTag(401, "fc3d");
        putLotteryTag(251, "qxc");
        putLotteryTag(351, "pl35");
        putLotteryTag(851, "mark6");

        // With no push agent, neither tags nor switches are fetched, so switches stays null and
        // every toggle click shows the network toast.
        if(MyApp.Companion.getPushAgent()==null)
            return;
        //请求远程获得所有标签
        showLoading();
        // The switch fetch is chained inside the tag callback, so handleSwitches always compares
        // against the tags just read.
        MyApp.Companion.getPushAgent().getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
                if (isSuccess) {
                    subscribedTags.clear();

                    for (int i = 0; i < result.size(); i++) {
                        subscribedTags.add(result.get(i));
                    }

                    // The loading indicator shown before getTags stays up until this request ends
                    // either way.
                    switchRepo.fetchAllSwitches().subscribe(msg -> {
                        dismissLoading();
                        handleSwitches(msg);
                    }, throwable -> {
                        dismissLoading();
                        DialogHelper.toastError(throwable);
                    });
                } else {
                    // No switch request is made after a failed tag fetch, so the loading indicator
                    // hides here.
                    dismissLoading();
                }
            }

            // Redraws the toggles, then for each entry compares enable with the tag list. E.g. id
            // 401 with enable 1 and "fc3d_hongkong" absent is subscribed, and with enable 0 and
            // the tag present it is unsubscribed. Any other combination, including enable values
            // other than 0 and 1, leaves the tags as they are.
            private void handleSwitches(ApiResponse msg) throws Exception {
                if (!msg.status()) {
                    ToastUtils2.show(msg.message());
                } else {
                    // Unchecked cast of the response body to the switch list.
                    switches = (List<QueryAllOpenPushSwitch>) msg.getBody().getData();
                    updateToggles(switches);

                    for (int i = 0; i < switches.size(); i++) {
                        QueryAllOpenPushSwitch qopsT = switches.get(i);
                        int enable = qopsT.isEnable();
                        String str = lotteryTags.get(qopsT.getLotteryId());
                        if (1 == enable && !subscribedTags.contains(str)) {
                            subscribeTag(str);
                        } else if (0 == enable && subscribedTags.contains(str)) {
                            unsubscribeTag(str);
                        }
                    }
                }
            }
        });
    }

    /**
     * Adding is async; the local list gains the tag only on an "ok" result, so a failed add leaves
     * it out and the next sync tries again.
     */
    private void subscribeTag(final String fullTag) {
        if(MyApp.Companion.getPushAgent()==null)
            return;
        MyApp.Companion.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
                if (result.status.equals("ok")) {
                    subscribedTags.add(fullTag);
                }
            }
        }, fullTag);
    }

    /**
     * Mirror of subscribeTag: the tag leaves the local list only after the delete reports "ok".
     */
    private void unsubscribeTag(final String fullTag) {
        if(MyApp.Companion.getPushAgent()==null)
            return;
        MyApp.Companion.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
                if (result.status.equals("ok")) {
                    subscribedTags.remove(fullTag);
                }
            }
        }, fullTag);
    }

    //存入彩种标签
    private void putLotteryTag(int id, String lotteryTag) {
        // Every tag gets the same suffix, e.g. 851 becomes "mark6_hongkong".
        lotteryTags.put(id, lotteryTag + "_hongkong");
    }

    //根据开关列表更新各彩种开关状态
    private void updateToggles(List<QueryAllOpenPushSwitch> switches) {
        // Each entry drives the toggle for its lottery id, and ids outside the five cases are
        // skipped. An exception is printed and ends the loop, so later entries are not applied.
        try {
            for (int i = 0; i < switches.size(); i++) {
                int lotteryId = switches.get(i).getLotteryId();

                switch (lotteryId) {
                    case 851:
                        MyToggleButton mark6Toggle = (MyToggleButton) findViewById(R.id.open_mark6_toggle);
                        // Only an enable value of exactly 1 shows as checked; any other value
                        // shows as off.
                        mark6Toggle.setChecked(1 == switches.get(i).isEnable());
                        break;
                    //福彩3D
                    case 401:
                        MyToggleButton fc3dToggle = (MyToggleButton) findViewById(R.id.open_3d_toggle);
                        fc3dToggle.setChecked(1 == switches.get(i).isEnable());
                        break;

                    case 351:
                        MyToggleButton rank35Toggle = (MyToggleButton) findViewById(R.id.open_rank35_toggle);
                        rank35Toggle.setChecked(1 == switches.get(i).isEnable());
                        break;
                    case 251:
                        MyToggleButton qxcToggle = (MyToggleButton) findViewById(R.id.open_qxc_toggle);
                        qxcToggle.setChecked(1 == switches.get(i).isEnable());
                        break;
                    //双色球
                    case 301:
                        MyToggleButton ssqToggle = (MyToggleButton) findViewById(R.id.open_ssq_toggle);
                        ssqToggle.setChecked(1 == switches.get(i).isEnable());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {

        TextView title = (TextView) findViewById(com.briderix.pie.R.id.title_text);
        title.setText("开奖推送设置");
        // The back button and all five toggles share this activity's onClick.
        findViewById(com.briderix.pie.R.id.back_button).setOnClickListener(this);

        //双色球
        MyToggleButton ssqToggle = (MyToggleButton) findViewById(R.id.open_ssq_toggle);
        //福彩3D
        MyToggleButton fc3dToggle = (MyToggleButton) findViewById(R.id.open_3d_toggle);
        MyToggleButton qxcToggle = (MyToggleButton) findViewById(R.id.open_qxc_toggle);
        MyToggleButton rank35Toggle = (MyToggleButton) findViewById(R.id.open_rank35_toggle);
        MyToggleButton mark6Toggle = (MyToggleButton) findViewById(R.id.open_mark6_toggle);
        ssqToggle.setOnClickListener(this);
        rank35Toggle.setOnClickListener(this);
        qxcToggle.setOnClickListener(this);
        fc3dToggle.setOnClickListener(this);
        mark6Toggle.setOnClickListener(this);
    }

    /**
     * 联网控制指定彩种的开关
     */
    public void setChecke(MyToggleButton toggleButton) {

        // subscribedTags is created with the object, so in practice this waits on switches having
        // loaded.
        if (subscribedTags == null || switches == null) {
            ToastUtils2.show("网络不给力,请退出当前页面重试");
            return;
        }
        showLoading();
        // The target state is the opposite of what the toggle shows now, e.g. a checked toggle
        // gives on = false and the entry's enable is set to 0.
        boolean on = !toggleButton.isChecked();
        // The entry in the shared list is changed before the request is sent. If the save fails,
        // the entry is set back to its previous value.
        for (int i = 0; i < switches.size(); i++) {
            QueryAllOpenPushSwitch qpos = switches.get(i);
            //寻找当前开启项的彩种
            if (selectedLotteryId == qpos.getLotteryId()) {
                if (on) {
                    qpos.setEnable(1);
                } else {
                    qpos.setEnable(0);
                }
            }
        }

        // The whole list is posted, not only the changed entry.
        switchRepo.saveOpenSwitches(switches).subscribe(msg -> {
            onSetResult(on, msg);
        }, throwable -> {
            revertSwitch(on);
            onSetError(throwable);
        });
    }

    /**
     * On success, all toggles are redrawn from the edited list, and only the tag for
     * selectedLotteryId is added or removed. selectedLotteryId is read when the response arrives.
     */
    private void onSetResult(boolean on, ApiResponse msg) throws Exception {
        dismissLoading();

        if (!msg.status()) {
            revertSwitch(on);
            ToastUtils2.show(msg.message());
        } else {
            ToastUtils2.show("设置成功");

            updateToggles(switches);

            String str = lotteryTags.get(selectedLotteryId);
            if (on && !subscribedTags.contains(str)) {
                subscribeTag(str);
            } else if (!on && subscribedTags.contains(str)) {
                unsubscribeTag(str);
            }
        }
    }

    private void onSetError(Throwable throwable) throws Exception {
        dismissLoading();
        DialogHelper.toastError(throwable);
    }

    /**
     * Sets enable to the opposite of the attempted state, e.g. a failed on = true puts it back to
     * 0.
     */
    private void revertSwitch(boolean on) {
        for (QueryAllOpenPushSwitch qpos : switches) {
            if (selectedLotteryId == qpos.getLotteryId()) {
                qpos.setEnable(on ? 0 : 1);
            }
        }
    }


    /**
     * No-op here; this page saves through saveOpenSwitches instead.
     */
    @Override
    protected void setWinSwitch(int type, int isCurrOff) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Each toggle sets selectedLotteryId before setChecke, because setChecke and its callbacks
        // find the entry and the tag by that id. The ids match the cases in updateToggles and the
        // keys in lotteryTags.
        switch (v.getId()) {
            case com.briderix.pie.R.id.back_button:
                finish();
                break;

            case R.id.open_ssq_toggle:
                selectedLotteryId = 301;
                setChecke((MyToggleButton) v);
                break;
            case R.id.open_3d_toggle:
                selectedLotteryId = 401;
                setChecke((MyToggleButton) v);
                break;
            case R.id.open_rank35_toggle:
                selectedLotteryId = 351;
                setChecke((MyToggleButton) v);

                break;
            case R.id.open_qxc_toggle:
                selectedLotteryId = 251;
                setChecke((MyToggleButton) v);

                break;

            case R.id.open_mark6_toggle:
                selectedLotteryId = 851;
                setChecke((MyToggleButton) v);
                break;
        }
    }

}
