/*
 * Builds the batch screen from BatchDetailViewModel. Three LiveData streams (batch detail, tab
 * order, survey) are observed and then fetched by batch code, and each stream draws its own view
 * only on SUCCESS. The resources flag and the contacts permission are read once, synchronously. A
 * Retry event on the base stream shows a retry prompt whose action refetches each stream that
 * currently holds a server error. Day rows take their names from BatchTimingActivity.dayName and
 * their timings from the view model, which builds them from the batch's days.
 */
package co.classplus.app.ui.tutor.batchdetails;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import app.ui.base.BasePresenter2;
import app.ui.base.Resource;
import app.ui.batch.detail.BatchDetailViewModel;
import co.classplus.app.data.model.batch.list.BatchList;
import co.classplus.app.data.model.batch.overview.Timing;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.loki.vibm.R;

/**
 * A batch's details: name and code, the order of its tabs, its class days with their hours (today
 * marked), whether resources are on, the contacts permission and the batch survey.
 * Extras: "batchCode" (String).
 */
public class BatchDetailsActivity extends BaseActivity {
    public static final String EXTRA_BATCH_CODE = "batchCode";

    @Inject
    BatchDetailViewModel viewModel;

    private String batchCode;
    private TextView nameView, codeView, tabsView, resourcesView, permissionView, surveyView;
    private LinearLayout timingsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectBatchDetailsActivity(this);
        setContentView(R.layout.activity_batch_details);
        nameView = findViewById(R.id.tv_batch_name);
        codeView = findViewById(R.id.tv_batch_code);
        tabsView = findViewById(R.id.tv_tabs);
        timingsView = findViewById(R.id.ll_timings);
        resourcesView = findViewById(R.id.tv_resources);
        permissionView = findViewById(R.id.tv_permission);
        surveyView = findViewById(R.id.tv_survey);
        batchCode = getIntent().getStringExtra(EXTRA_BATCH_CODE);

        // All observers are set up before the three fetch calls at the end of onCreate.
        observe(viewModel.getBase().getEvents(), event -> {
            if (event instanceof BasePresenter2.Event.Ui.Retry) {
                showRetry(((BasePresenter2.Event.Ui.Retry) event).getMessage(), this::retryFailed);
            }
        });
        observe(viewModel.getBatchDetail(), this::showBatch);
        observe(viewModel.getTabsOrder(), result -> {
            // Tabs appear only on SUCCESS with a non-null list, joined as "A  |  B  |  C".
            if (result.getStatus() == Resource.Status.SUCCESS && result.getData().getTabs() != null) {
                tabsView.setText(TextUtils.join("  |  ", result.getData().getTabs()));
                tabsView.setVisibility(View.VISIBLE);
            }
        });
        // On success the view model's data is shown directly after "Take our survey: ".
        observe(viewModel.getSurveyHash2(), result -> {
            if (result.getStatus() == Resource.Status.SUCCESS) {
                surveyView.setText("Take our survey: " + result.getData());
                surveyView.setVisibility(View.VISIBLE);
            }
        });
        // Both texts are set once here and do not follow later changes in the view model.
        resourcesView.setText(viewModel.isResourcesEnabled() ? "Resources: on" : "Resources: off");
        permissionView.setText(viewModel.isPermitted(Manifest.permission.READ_CONTACTS)
                ? "Add students from contacts: allowed" : "Add students from contacts: needs permission");

        viewModel.fetchBatchDetail(batchCode);
        viewModel.fetchTabsOrder(batchCode);
        viewModel.fetchSurveyHash(batchCode);
    }

    private void showBatch(Resource<BatchList> result) {
        // An ERROR without an error object is taken to mean no batch matches the code, and a null
        // code shows as empty quotes. An ERROR with an error object is the kind retryFailed
        // fetches again.
        if (result.getStatus() == Resource.Status.ERROR && result.getError() == null) {
            showError("No batch found for code \"" + (batchCode == null ? "" : batchCode) + "\"");
        }
        // Only SUCCESS goes on to draw; any other status stops here.
        if (result.getStatus() != Resource.Status.SUCCESS) return;
        BatchList batch = result.getData();
        nameView.setText(batch.getName());
        codeView.setText("Code: " + batch.getBatchCode());
        // Rows are cleared first, so a refetch replaces the day lines rather than adding to them.
        timingsView.removeAllViews();
        for (Timing timing : viewModel.buildTimings(batch.getDays())) {
            TextView line = new TextView(this);
            line.setText(BatchTimingActivity.dayName(timing.getDayNumber()) + "  " + timing.getDayStartTime()
                    + " - " + timing.getDayEndTime() + (viewModel.isPrimaryDay(timing.getDayNumber()) ? "  (today)" : ""));
            timingsView.addView(line);
        }
    }

    /** Loads again whatever failed with a server error; the retry event names only the last one. */
    private void retryFailed() {
        if (failed(viewModel.getBatchDetail())) viewModel.fetchBatchDetail(batchCode);
        if (failed(viewModel.getTabsOrder())) viewModel.fetchTabsOrder(batchCode);
        if (failed(viewModel.getSurveyHash2())) viewModel.fetchSurveyHash(batchCode);
    }

    /**
     * True only when the current value is an ERROR carrying a non-null error. A stream with no
     * value yet, or the "no batch" error without an error object, is not refetched.
     */
    private static boolean failed(LiveData<? extends Resource<?>> data) {
        Resource<?> value = data.getValue();
        return value != null && value.getStatus() == Resource.Status.ERROR && value.getError() != null;
    }

}
