/*
 * Builds a new class for one batch from a subject, a faculty and a set of weekdays with time
 * slots, then hands it to the injected presenter. Seven day buttons add days to a DayTimingAdapter
 * whose list is kept sorted by day number, and a day's button stays disabled while that day is in
 * the list. Subject and faculty choices arrive through the AddClassView callbacks and are drawn as
 * radio buttons by showChoices, which UpdateClassActivity reuses. When the presenter reports
 * onClassAdded, the activity opens BatchTimingActivity on the earliest added day and finishes.
 */
package co.classplus.app.ui.tutor.createclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.classes.schedule.AddClassPresenterContract;
import app.classes.schedule.AddClassView;
import app.classes.schedule.DayTimingAdapter;
import co.classplus.app.data.model.base.NameId;
import co.classplus.app.data.model.days.DayV2;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.loki.vibm.R;

/**
 * Adds a class to a batch: its subject, faculty and the days with their time slots.
 * Extras: "batchId" (Int); optional "day" (Int, 1 = Sunday ... 7 = Saturday) to start with that
 * day, and "timings" (String, e.g. "10:00-11:00;12:00-13:00") as that day's slots.
 */
public class CreateClassActivity extends BaseActivity implements AddClassView, DayTimingAdapter.Listener {
    /**
     * Intent extra keys; the day extra uses 1 for Sunday through 7 for Saturday, the same
     * numbering as the day buttons.
     */
    public static final String EXTRA_BATCH_ID = "batchId";
    public static final String EXTRA_DAY = "day";
    public static final String EXTRA_TIMINGS = "timings";

    @Inject
    AddClassPresenterContract<AddClassView> presenter;

    /**
     * Stays -1 when the intent has no batchId; the faculty fetch then gets null instead of an id.
     */
    private int batchId;
    /**
     * Holds the days shown in the form, and is the list that submit checks and sends.
     */
    private DayTimingAdapter dayAdapter;
    private RadioGroup subjectsView, facultiesView;
    /**
     * Row of seven day buttons whose child index is always the day number minus one, which
     * showDayButtons relies on.
     */
    private LinearLayout dayButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectCreateClassActivity(this);
        setContentView(R.layout.activity_create_class);
        subjectsView = findViewById(R.id.rg_subjects);
        facultiesView = findViewById(R.id.rg_faculties);
        dayButtons = findViewById(R.id.ll_day_buttons);
        batchId = getIntent().getIntExtra(EXTRA_BATCH_ID, -1);

        // Starts empty; addDay and onRemoveDay replace its list through setDays instead of editing
        // it in place.
        dayAdapter = new DayTimingAdapter(new ArrayList<>(), this);
        RecyclerView daysView = findViewById(R.id.rv_days);
        daysView.setLayoutManager(new LinearLayoutManager(this));
        daysView.setAdapter(dayAdapter);
        // getShortWeekdays is indexed by the Calendar day constants, 1 = Sunday to 7 = Saturday,
        // with index 0 unused, so shortNames[day] labels each button; Locale.US keeps the labels
        // in English.
        String[] shortNames = new DateFormatSymbols(Locale.US).getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            int dayNumber = day;
            Button button = new Button(this);
            button.setText(shortNames[day]);
            button.setAllCaps(false);
            // Both minimum widths and the padding are cleared so seven weighted buttons can share
            // one row.
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setPadding(0, 0, 0, 0);
            // Each click adds a new day with no timings and then disables its button, so the same
            // day cannot be added twice.
            button.setOnClickListener(v -> addDay(new DayV2(dayNumber, BatchTimingActivity.dayName(dayNumber))));
            // Width 0 with weight 1 gives the seven buttons equal shares of the row.
            dayButtons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        int day = getIntent().getIntExtra(EXTRA_DAY, -1);
        // A missing day extra reads as -1, and any value outside 1 to 7 is skipped, so the form
        // then starts with no days.
        if (day >= 1 && day <= 7) {
            DayV2 first = new DayV2(day, BatchTimingActivity.dayName(day));
            String timings = getIntent().getStringExtra(EXTRA_TIMINGS);
            if (timings != null) {
                // Slots are separated by ';' and a slot's two ends by '-':
                // '10:00-11:00;12:00-13:00' gives the timings 10:00 to 11:00 and 12:00 to 13:00.
                // Each slot must contain a '-', or ends[1] throws ArrayIndexOutOfBoundsException.
                for (String slot : timings.split(";")) {
                    String[] ends = slot.split("-");
                    first.getTimingList().add(new DayV2.Timing(ends[0].trim(), ends[1].trim(), false));
                }
            }
            // Goes through addDay so the matching button is disabled, as it would be for a day
            // picked by hand.
            addDay(first);
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());

        // The view is attached before both fetches, whose results come back through the
        // AddClassView callbacks below.
        presenter.onAttach(this);
        presenter.fetchSubjects(batchId);
        presenter.fetchBatchFaculties(batchId > 0 ? String.valueOf(batchId) : null, -1, "");
    }

    private void addDay(DayV2 day) {
        // Works on a copy: it appends and then sorts by day number, so the list stays in
        // Sunday-first order; with Monday (2) and Friday (6) present, adding Wednesday (4) gives
        // 2, 4, 6.
        List<DayV2> days = new ArrayList<>(dayAdapter.getDays());
        days.add(day);
        Collections.sort(days, (a, b) -> Integer.compare(a.getDayNumber(), b.getDayNumber()));
        dayAdapter.setDays(days);
        showDayButtons();
    }

    @Override
    public void onRemoveDay(int dayNumber, String dayName) {
        // Keeps every day except those with the given number, building a new list instead of
        // editing the adapter's.
        List<DayV2> days = new ArrayList<>();
        for (DayV2 day : dayAdapter.getDays()) {
            if (day.getDayNumber() != dayNumber) days.add(day);
        }
        dayAdapter.setDays(days);
        showDayButtons();
    }

    /** A day already in the form cannot be added again. */
    private void showDayButtons() {
        // Re-enables all seven buttons, then disables the button at index dayNumber - 1 for each
        // listed day; Tuesday (3), for example, disables child 2.
        for (int i = 0; i < dayButtons.getChildCount(); i++) {
            dayButtons.getChildAt(i).setEnabled(true);
        }
        for (DayV2 day : dayAdapter.getDays()) {
            dayButtons.getChildAt(day.getDayNumber() - 1).setEnabled(false);
        }
    }

    @Override
    public void onTimingChanged(DayV2 dayV2, int index, int dayPosition, boolean isUpdate) {
        // The adapter keeps the changed slot in the day's own list, which is what submit sends.
    }

    private void submit() {
        // The form counts as complete only if it lists at least one day, each day has at least one
        // timing, and every timing has both a start and an end; a single timing with no end fails
        // the whole check.
        boolean complete = !dayAdapter.getDays().isEmpty();
        for (DayV2 day : dayAdapter.getDays()) {
            complete &= !day.getTimingList().isEmpty();
            for (DayV2.Timing timing : day.getTimingList()) {
                complete &= timing.getDayStartTime() != null && timing.getDayEndTime() != null;
            }
        }
        if (!complete) {
            showError("Choose a day and set the start and end of each timing");
            return;
        }
        // A new list is sent, so days added or removed afterwards do not change it; the DayV2
        // objects themselves are shared.
        presenter.addClass(new ArrayList<>(dayAdapter.getDays()), batchId);
    }

    @Override
    public void onSubjectListLoaded() {
        showChoices(subjectsView, presenter.getSubjectList(), presenter.getSubject(), presenter::setSubject, "No subjects");
    }

    @Override
    public void onFacultyListLoaded() {
        showChoices(facultiesView, presenter.getFacultyList(), presenter.getFaculty(), presenter::setFaculty, "No faculties");
    }

    /**
     * Redraws both groups; a group whose list is empty shows its none text.
     */
    @Override
    public void showEmptyList() {
        showChoices(subjectsView, presenter.getSubjectList(), presenter.getSubject(), presenter::setSubject, "No subjects");
        showChoices(facultiesView, presenter.getFacultyList(), presenter.getFaculty(), presenter::setFaculty, "No faculties");
    }

    /**
     * Single-method callback, so presenter::setSubject and presenter::setFaculty can be passed to
     * showChoices.
     */
    interface Chooser {
        void choose(NameId choice);
    }

    /** One radio button for each choice, the selected one checked; a checked one is handed to onChoose. */
    static void showChoices(RadioGroup group, List<NameId> choices, NameId selected, Chooser onChoose, String none) {
        // Cleared first so that a repeated load replaces the old buttons instead of adding more.
        group.removeAllViews();
        // An empty list shows only the none text, and the loop below then adds nothing.
        if (choices.isEmpty()) {
            TextView empty = new TextView(group.getContext());
            empty.setText(none);
            group.addView(empty);
        }
        for (NameId choice : choices) {
            RadioButton button = new RadioButton(group.getContext());
            // Each button gets its own id before it joins the group, which tracks its checked
            // button by id to keep a single selection.
            button.setId(View.generateViewId());
            button.setText(choice.getName());
            group.addView(button);
            // Checked after the button is added and before its listener is set, so restoring the
            // presenter's current choice does not call onChoose; choices are matched by id, not by
            // object.
            button.setChecked(selected != null && selected.getId() == choice.getId());
            // Skips the check animation so a pre-selected button appears checked at once.
            button.jumpDrawablesToCurrentState();
            button.setOnCheckedChangeListener((v, checked) -> {
                // Only a newly checked button reports; the button the group unchecks at the same
                // time is ignored.
                if (checked) onChoose.choose(choice);
            });
        }
    }

    @Override
    public void onClassAdded() {
        Toast.makeText(this, "Class added", Toast.LENGTH_SHORT).show();
        // CLEAR_TOP reuses a BatchTimingActivity already in the back stack and drops the screens
        // above it. The day passed is the first in the list, which is the lowest day number
        // because addDay keeps the list sorted.
        startActivity(new Intent(this, BatchTimingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(BatchTimingActivity.EXTRA_BATCH_ID, batchId)
                .putExtra(BatchTimingActivity.EXTRA_DAY, dayAdapter.getDays().get(0).getDayNumber()));
        finish();
    }

    @Override
    public void onClassUpdated() {
    }

    @Override
    protected void onDestroy() {
        // Detached here, matching the onAttach in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
