/*
 * Edits an existing class's subject, faculty and start and end times, keeping every chosen value
 * in the injected presenter instead of in fields. The start and end labels read the presenter's
 * times, and pickTime writes a picked time back to the presenter before redrawing them. Subject
 * and faculty lists are drawn with CreateClassActivity.showChoices, and submit passes classId and
 * batchId to updateClass. When the presenter reports onClassUpdated, BatchTimingActivity opens on
 * the day from the extras and this screen finishes.
 */
package co.classplus.app.ui.tutor.createclass;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import javax.inject.Inject;

import app.classes.schedule.AddClassPresenterContract;
import app.classes.schedule.AddClassView;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.loki.vibm.R;

/**
 * Edits a class: subject, faculty, start and end ("HH:mm").
 * Extras: "classId" (Int), "batchId" (Int), "day" (Int, the class's day, shown after saving),
 * "startTime" and "endTime" (String, the class's times to start from).
 */
public class UpdateClassActivity extends BaseActivity implements AddClassView {
    /**
     * Intent extra keys; the time extras are expected as 'HH:mm' strings.
     */
    public static final String EXTRA_CLASS_ID = "classId";
    public static final String EXTRA_BATCH_ID = "batchId";
    public static final String EXTRA_DAY = "day";
    public static final String EXTRA_START_TIME = "startTime";
    public static final String EXTRA_END_TIME = "endTime";

    @Inject
    AddClassPresenterContract<AddClassView> presenter;

    /**
     * Each defaults to -1 when its extra is absent; day is used only to pick the day
     * BatchTimingActivity shows after saving.
     */
    private int classId, batchId, day;
    private RadioGroup subjectsView, facultiesView;
    private TextView startView, endView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectUpdateClassActivity(this);
        setContentView(R.layout.activity_update_class);
        subjectsView = findViewById(R.id.rg_subjects);
        facultiesView = findViewById(R.id.rg_faculties);
        startView = findViewById(R.id.tv_start_time);
        endView = findViewById(R.id.tv_end_time);
        classId = getIntent().getIntExtra(EXTRA_CLASS_ID, -1);
        batchId = getIntent().getIntExtra(EXTRA_BATCH_ID, -1);
        day = getIntent().getIntExtra(EXTRA_DAY, -1);

        // Attached before the times are stored and the lists are fetched.
        presenter.onAttach(this);
        String start = getIntent().getStringExtra(EXTRA_START_TIME);
        String end = getIntent().getStringExtra(EXTRA_END_TIME);
        // Missing times become empty strings, which showTimes shows as placeholders and pickTime
        // treats as unset.
        presenter.setStartTime(start == null ? "" : start);
        presenter.setEndTime(end == null ? "" : end);
        showTimes();
        startView.setOnClickListener(v -> pickTime(true));
        endView.setOnClickListener(v -> pickTime(false));
        // Submission is left to the presenter, using the subject, faculty and times it already
        // holds; nothing is checked here.
        findViewById(R.id.btn_submit).setOnClickListener(v -> presenter.updateClass(classId, batchId));

        presenter.fetchSubjects(batchId);
        // Without a valid batch id the faculty fetch gets null.
        presenter.fetchBatchFaculties(batchId > 0 ? String.valueOf(batchId) : null, -1, "");
    }

    private void showTimes() {
        startView.setText(presenter.getStartTime().isEmpty() ? "Start time" : presenter.getStartTime());
        endView.setText(presenter.getEndTime().isEmpty() ? "End time" : presenter.getEndTime());
    }

    /** Opens a picker at the current start or end time; the chosen time replaces it. */
    private void pickTime(boolean isStart) {
        // '14:30' splits into two parts and opens the picker at 14:30, while an empty time gives
        // one part and falls back to 09:00. Two parts that are not numbers throw
        // NumberFormatException.
        String[] parts = (isStart ? presenter.getStartTime() : presenter.getEndTime()).split(":");
        int hour = parts.length == 2 ? Integer.parseInt(parts[0].trim()) : 9;
        int minute = parts.length == 2 ? Integer.parseInt(parts[1].trim()) : 0;
        // The final true selects the 24-hour picker.
        new TimePickerDialog(this, (picker, h, m) -> {
            // Zero-padded and formatted in Locale.US so the stored time is always 'HH:mm' with
            // ASCII digits; 9 and 5 become '09:05'.
            String picked = String.format(Locale.US, "%02d:%02d", h, m);
            if (isStart) presenter.setStartTime(picked); else presenter.setEndTime(picked);
            showTimes();
        }, hour, minute, true).show();
    }

    @Override
    public void onSubjectListLoaded() {
        // Same radio-group drawing as the create screen, with the presenter's current subject
        // checked.
        CreateClassActivity.showChoices(subjectsView, presenter.getSubjectList(), presenter.getSubject(), presenter::setSubject, "No subjects");
    }

    @Override
    public void onFacultyListLoaded() {
        CreateClassActivity.showChoices(facultiesView, presenter.getFacultyList(), presenter.getFaculty(), presenter::setFaculty, "No faculties");
    }

    /**
     * Redraws both groups; a group whose list is empty shows its none text.
     */
    @Override
    public void showEmptyList() {
        CreateClassActivity.showChoices(subjectsView, presenter.getSubjectList(), presenter.getSubject(), presenter::setSubject, "No subjects");
        CreateClassActivity.showChoices(facultiesView, presenter.getFacultyList(), presenter.getFaculty(), presenter::setFaculty, "No faculties");
    }

    @Override
    public void onClassUpdated() {
        Toast.makeText(this, "Class updated", Toast.LENGTH_SHORT).show();
        // Returns to BatchTimingActivity, clearing the screens above an instance already in the
        // back stack, on the day from the extras, which is -1 if none was given.
        startActivity(new Intent(this, BatchTimingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(BatchTimingActivity.EXTRA_BATCH_ID, batchId)
                .putExtra(BatchTimingActivity.EXTRA_DAY, day));
        finish();
    }

    @Override
    public void onClassAdded() {
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
