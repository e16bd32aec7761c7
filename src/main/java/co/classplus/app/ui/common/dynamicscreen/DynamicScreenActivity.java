/*
 * Builds one row per card of a home card list and fills each row from that card's own request.
 * onCreate asks the presenter for the list. showCards stores each card and its row in two
 * SparseArrays keyed by the card's index in that list. load then sends a Bundle with QUERY,
 * CACHE_KEY and POSITION, using the card type as the tag. Answers arrive either through the show*
 * methods, which all pass the same position to showCard, or through showError(position) followed
 * by showRetry; lastFailed links those two failure calls so the presenter's retry lands on the
 * right row's button.
 */
package co.classplus.app.ui.common.dynamicscreen;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import app.ui.dynamiccards.presenter.DynamicCardsPresenter;
import app.ui.dynamiccards.presenter.DynamicCardsView;
import co.classplus.app.data.model.dynamiccards.cards.FetchCardsResponseModel;
import co.classplus.app.ui.base.BaseActivity;
import co.loki.vibm.R;

/**
 * The dynamic cards screen: the home card list of DynamicCardsPresenter, one row per card with its
 * title and what the card's own loader returned (moved to newPosition when the server sends one).
 * A failed card shows the error and its own Retry. The safety-net card has no row: it starts the
 * device attestation. Reads no intent extras.
 */
public class DynamicScreenActivity extends BaseActivity implements DynamicCardsView {
    /** The graph-api query of the home card list. */
    public static final String HOME_CARDS_QUERY =
            "query { withAuth(token: $token) { dynamicHomeCards { type title query cacheKey } } }";
    /**
     * Compared with equals, so the card type must match exactly, case included.
     */
    public static final String SAFETY_NET_TYPE = "SAFETY_NET";

    /**
     * Null until the injection in onCreate.
     */
    @Inject
    DynamicCardsPresenter<DynamicCardsView> presenter;

    private LinearLayout cardList;
    // Rows and cards by their position in the home list.
    private final SparseArray<View> rows = new SparseArray<>();
    private final SparseArray<FetchCardsResponseModel.Card> cards = new SparseArray<>();
    // The card whose failure the presenter's next showRetry belongs to.
    private Integer lastFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter is used a few lines later.
        getActivityComponent().injectDynamicScreenActivity(this);
        setContentView(R.layout.activity_dynamic_screen);
        // showCards adds rows to cardList, so cardList is looked up before the fetch that leads to
        // showCards.
        cardList = findViewById(R.id.ll_cards);
        // Attached before fetching so the answer has a view to reach.
        presenter.onAttach(this);
        presenter.fetchHomeCards(HOME_CARDS_QUERY);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, mirroring the attach in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showCards(ArrayList<FetchCardsResponseModel.Card> list) {
        // Each call starts from nothing: old rows and both maps are cleared before the new list is
        // laid out.
        cardList.removeAllViews();
        rows.clear();
        cards.clear();
        if (list == null || list.isEmpty()) {
            // This is the String showError from BaseActivity, not the position-based one below.
            showError("No cards to show");
            return;
        }
        for (int position = 0; position < list.size(); position++) {
            FetchCardsResponseModel.Card card = list.get(position);
            if (SAFETY_NET_TYPE.equals(card.getType())) {
                // A safety-net card gets no row and no map entry, so any row callback for its
                // position finds no row and returns early.
                presenter.loadSafetyNet(card.getQuery(), card.getCacheKey());
                continue;
            }
            // Inflated with attachToRoot false so the row can be stored first and then added
            // explicitly.
            View row = getLayoutInflater().inflate(R.layout.item_dynamic_card, cardList, false);
            ((TextView) row.findViewById(R.id.tv_card_title)).setText(card.getTitle());
            ((TextView) row.findViewById(R.id.tv_card_type)).setText(card.getType());
            // Keys are list indices, not child indices: for [A, SAFETY_NET, B] the rows sit at
            // keys 0 and 2 but are children 0 and 1 of cardList.
            rows.put(position, row);
            cards.put(position, card);
            cardList.addView(row);
            // Called after both puts because load reads cards and setBody reads rows for this
            // position.
            load(position);
        }
    }

    /** Loads the card at position through the presenter's type-to-loader choice (retryRequest). */
    private void load(int position) {
        FetchCardsResponseModel.Card card = cards.get(position);
        setBody(position, "Loading…");
        // These keys and the type tag are everything the request carries about the card.
        Bundle params = new Bundle();
        params.putString("QUERY", card.getQuery());
        params.putString("CACHE_KEY", card.getCacheKey());
        params.putInt("POSITION", position);
        presenter.retryRequest(params, card.getType());
        // Cleared once the request is sent, so a showRetry with no fresh showError goes to the
        // screen-wide retry instead of an older row.
        lastFailed = null;
    }

    @Override
    public void showError(int position) {
        View row = rows.get(position);
        // No row means the position is a safety-net card or not in the current list, so nothing is
        // shown.
        if (row == null) return;
        setBody(position, "Could not load this card");
        // This Retry reruns load, which resets the body to Loading and sends the request again.
        showCardRetry(row, () -> load(position));
        lastFailed = position;
    }

    @Override
    public void showRetry(String message, Runnable retry) {
        // lastFailed is consumed once, being read and then cleared, so one showError pairs with
        // one showRetry.
        Integer position = lastFailed;
        lastFailed = null;
        // With no pending row, or a row gone after a new list, the failure falls back to
        // BaseActivity's own retry.
        if (position == null || rows.get(position) == null) {
            super.showRetry(message, retry);
            return;
        }
        // A null message keeps the text that showError set.
        if (message != null) setBody(position, message);
        // This second listener replaces the one showError set, so the row's button now runs the
        // presenter's retry instead of load.
        showCardRetry(rows.get(position), () -> {
            setBody(position, "Loading…");
            retry.run();
        });
    }

    private void showCardRetry(View row, Runnable retry) {
        Button button = row.findViewById(R.id.btn_card_retry);
        button.setVisibility(View.VISIBLE);
        // Hiding on click lets one tap start only one retry until the next failure shows the
        // button again.
        button.setOnClickListener(v -> {
            button.setVisibility(View.GONE);
            retry.run();
        });
    }

    /**
     * Needs a row stored at position; otherwise rows.get gives null and the findViewById call
     * throws.
     */
    private void setBody(int position, String text) {
        ((TextView) rows.get(position).findViewById(R.id.tv_card_body)).setText(text);
    }

    private void showCard(JsonObject data, int position, Integer newPosition) {
        View row = rows.get(position);
        if (row == null) return;
        // Success hides any Retry left over from an earlier failure of this row.
        row.findViewById(R.id.btn_card_retry).setVisibility(View.GONE);
        StringBuilder text = new StringBuilder();
        describe(data, text);
        // trim drops the final newline that describe adds.
        setBody(position, text.toString().trim());
        if (newPosition != null) {
            // newPosition is a child index, clamped after removal: with 3 rows, 10 becomes 2 (the
            // end) and -1 becomes 0. The map keys keep the old position.
            cardList.removeView(row);
            cardList.addView(row, Math.max(0, Math.min(newPosition, cardList.getChildCount())));
        }
    }

    /** The data as text: "key: value" lines, one "• " line per list item. */
    private static void describe(JsonObject data, StringBuilder out) {
        // Nested objects are flattened without their key, array items lose the key too, and JSON
        // null values are skipped. For example, {"a":1,"b":{"c":"x"},"d":[1,2],"e":null} gives a:
        // 1, c: x, • 1 and • 2 on four lines.
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                out.append(entry.getKey()).append(": ").append(value.getAsString()).append('\n');
            } else if (value.isJsonObject()) {
                describe(value.getAsJsonObject(), out);
            } else if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    out.append("• ").append(itemText(item)).append('\n');
                }
            }
        }
    }

    /**
     * Objects keep only their values, in field order, joined by " — ". Arrays, nulls and nested
     * objects inside come out as JSON text, so {"n":"Maths","c":3} gives Maths — 3.
     */
    private static String itemText(JsonElement item) {
        if (item.isJsonPrimitive()) return item.getAsString();
        if (!item.isJsonObject()) return item.toString();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
            if (text.length() > 0) text.append(" — ");
            text.append(field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
        }
        return text.toString();
    }

    /**
     * Every one of these methods hands its arguments to showCard unchanged, so all card types
     * render as the same text dump.
     */
    @Override public void showShareNew(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showCarouselCardNew(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showKycVideos(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showSimpleCtaHeading(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showLiveClassesNew(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showGames(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showLiveClasses(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showContentCarousel(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showOnboarding(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showActionCarousel(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showEmptyResource(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showEzCred(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showPaymentCarousel(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showShare(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showCarouselCardsWithText(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showWebView(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showStatsCard(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showStatsTiles(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showCarouselFeaturedCard(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showFocusContent(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showFixed(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showListingWithoutFilter(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showCourseListingCard(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showCourseFeedback(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showTextList(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showContinue(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showCarouselEvents(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showStaggeredText(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showInlineVideo(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showInfo(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
    @Override public void showFeedback(JsonObject data, int position, Integer newPosition) { showCard(data, position, newPosition); }
}
