package co.classplus.app.data.model.dynamicStore;

/**
 * An empty class; an instance holds no tab data at all.
 */
public class FetchStoreTabsResponseModel {
}
