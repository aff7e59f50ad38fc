// Stand-in for BGARefreshLayout-Android (not served for AndroidX: the served 1.1.7 needs android.support): the plain pull-to-refresh header (arrow, spinner and status text) of BGARefreshLayout.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BGANormalRefreshViewHolder {

    private final Context context;
    /**
     * Only stored and read back; this stub builds no load-more footer, unlike the library, which
     * shows one while more loads.
     */
    private final boolean loadingMoreEnabled;
    private String pullDownRefreshText = "下拉刷新";
    private String releaseRefreshText = "释放更新";
    private String refreshingText = "加载中...";
    private LinearLayout headerView;
    private TextView arrowView;
    private ProgressBar spinner;
    private TextView statusView;

    /** {@code loadingMoreEnabled}: whether pulling up at the end asks the delegate to load more. */
    public BGANormalRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }

    public void setPullDownRefreshText(String text) {
        pullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        releaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        refreshingText = text;
    }

    boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    /**
     * Builds the header in code from a text arrow, a small spinner and a status line, where the
     * library inflates its own layout with an arrow image.
     */
    View getRefreshHeaderView() {
        if (headerView == null) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    context.getResources().getDisplayMetrics());
            headerView = new LinearLayout(context);
            headerView.setOrientation(LinearLayout.HORIZONTAL);
            headerView.setGravity(Gravity.CENTER);
            headerView.setPadding(0, pad, 0, pad);
            arrowView = new TextView(context);
            arrowView.setTextColor(Color.GRAY);
            arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            headerView.addView(arrowView);
            spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            headerView.addView(spinner);
            statusView = new TextView(context);
            statusView.setTextColor(Color.GRAY);
            statusView.setPadding(pad / 2, 0, 0, 0);
            headerView.addView(statusView);
            changeToIdle();
        }
        return headerView;
    }

    void changeToIdle() {
        show("\u2193", false, pullDownRefreshText);
    }

    void changeToPullDown() {
        show("\u2193", false, pullDownRefreshText);
    }

    void changeToReleaseRefresh() {
        show("\u2191", false, releaseRefreshText);
    }

    void changeToRefreshing() {
        show(null, true, refreshingText);
    }

    private void show(String arrow, boolean spinning, String status) {
        arrowView.setText(arrow);
        arrowView.setVisibility(arrow != null ? View.VISIBLE : View.GONE);
        spinner.setVisibility(spinning ? View.VISIBLE : View.GONE);
        statusView.setText(status);
        statusView.setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
