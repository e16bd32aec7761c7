/*
 * Shows one day's classes for a batch through TimingMvpPresenter. The presenter fetches and holds
 * the timings and calls back into showTimings, showEmptyState or showDeleted. onCreate reads the
 * batch and day, attaches the presenter, draws the day heading and then asks for the timings. Each
 * row opens UpdateClassActivity with that class's details or asks the presenter to delete it, and
 * every delete is followed by a fresh fetch of the day. The add button opens CreateClassActivity
 * with the same batch and day.
 */
package co.classplus.app.ui.tutor.batchTimings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import app.ui.batch.timing.TimingMvpPresenter;
import app.ui.batch.timing.TimingView;
import co.classplus.app.data.model.batch.overview.Timing;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.tutor.createclass.CreateClassActivity;
import co.classplus.app.ui.tutor.createclass.UpdateClassActivity;
import co.loki.vibm.R;

/**
 * A batch's classes on one day, with edit and delete for each and a way to add one.
 * Extras: "batchId" (Int), "day" (Int, java.util.Calendar day of week: 1 = Sunday ... 7 = Saturday).
 */
public class BatchTimingActivity extends BaseActivity implements TimingView {
    public static final String EXTRA_BATCH_ID = "batchId";
    public static final String EXTRA_DAY = "day";

    @Inject
    TimingMvpPresenter<TimingView> presenter;

    private int batchId;
    private int day;
    private TextView dayView, emptyView;
    private LinearLayout timingsView;

    /** "Monday" for day 2; days outside 1..7 are shown by their number. */
    public static String dayName(int day) {
        // DateFormatSymbols.getWeekdays() leaves index 0 empty and puts Sunday at index 1,
        // matching Calendar numbering. The range check keeps out 0, -1 (a missing extra) and any
        // larger number, so 9 gives "Day 9".
        return day >= 1 && day <= 7 ? new DateFormatSymbols(Locale.US).getWeekdays()[day] : "Day " + day;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectBatchTimingActivity(this);
        setContentView(R.layout.activity_batch_timing);
        dayView = findViewById(R.id.tv_day);
        emptyView = findViewById(R.id.tv_empty);
        timingsView = findViewById(R.id.ll_timings);
        // A missing extra leaves batchId and day at -1, and the heading then reads "Day -1".
        batchId = getIntent().getIntExtra(EXTRA_BATCH_ID, -1);
        day = getIntent().getIntExtra(EXTRA_DAY, -1);
        // The listener reads the batchId and day fields at tap time; both are set above before any
        // tap can happen.
        findViewById(R.id.btn_add_class).setOnClickListener(v -> startActivity(new Intent(this, CreateClassActivity.class)
                .putExtra(CreateClassActivity.EXTRA_BATCH_ID, batchId)
                .putExtra(CreateClassActivity.EXTRA_DAY, day)));

        presenter.onAttach(this);
        showDay(day);
        presenter.fetchClassTiming(day, batchId);
    }

    @Override
    public void showDay(int day) {
        // presenter.isToday alone decides whether " (today)" is appended.
        dayView.setText(dayName(day) + (presenter.isToday(day) ? " (today)" : ""));
    }

    @Override
    public void showTimings() {
        // Old rows are cleared first, so the refetch after a delete replaces the list rather than
        // adding to it.
        timingsView.removeAllViews();
        emptyView.setVisibility(View.GONE);
        for (Timing timing : presenter.getTimings()) {
            View row = getLayoutInflater().inflate(R.layout.item_class_timing, timingsView, false);
            ((TextView) row.findViewById(R.id.tv_time)).setText(timing.getDayStartTime() + " - " + timing.getDayEndTime());
            ((TextView) row.findViewById(R.id.tv_people)).setText(timing.getFacultyName() == null
                    ? timing.getSubjectName() : timing.getSubjectName() + " · " + timing.getFacultyName());
            // The edit screen gets the class id together with batch, day, and the start and end
            // times shown in this row.
            row.findViewById(R.id.btn_edit).setOnClickListener(v -> startActivity(new Intent(this, UpdateClassActivity.class)
                    .putExtra(UpdateClassActivity.EXTRA_CLASS_ID, timing.getId())
                    .putExtra(UpdateClassActivity.EXTRA_BATCH_ID, batchId)
                    .putExtra(UpdateClassActivity.EXTRA_DAY, day)
                    .putExtra(UpdateClassActivity.EXTRA_START_TIME, timing.getDayStartTime())
                    .putExtra(UpdateClassActivity.EXTRA_END_TIME, timing.getDayEndTime())));
            // The presenter reports the result through showDeleteLoading and showDeleted, which
            // refetches the day.
            row.findViewById(R.id.btn_delete).setOnClickListener(v -> presenter.deleteClass(timing.getId()));
            timingsView.addView(row);
        }
    }

    @Override
    public void showEmptyState() {
        timingsView.removeAllViews();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteLoading() {
        // The delete in progress uses the base activity's loading indicator.
        super.showLoading();
    }

    @Override
    public void showDeleted() {
        Toast.makeText(this, "Class deleted", Toast.LENGTH_SHORT).show();
        // Fetching the same day again redraws it through showTimings, or through showEmptyState if
        // no classes are left.
        presenter.fetchClassTiming(day, batchId);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
