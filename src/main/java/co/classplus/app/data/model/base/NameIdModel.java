/*
 * Wraps a data object that holds a list of NameId. Both fields start non-null through their
 * initializers. Gson can still set either one to null when the response holds an explicit null.
 */
package co.classplus.app.data.model.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NameIdModel {
    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("list")
        private ArrayList<NameId> list = new ArrayList<>();

        public ArrayList<NameId> getList() {
            return list;
        }
    }
}
