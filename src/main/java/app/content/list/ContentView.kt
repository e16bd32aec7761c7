package app.content.list

import co.classplus.app.data.model.videostore.content.GetBatchContentModel
import app.shared.core.ui.base.MvpView

interface ContentView : MvpView {

    fun showError(error: String)

    /**
     * The model may be null when the response carries no content.
     */
    fun showContent(model: GetBatchContentModel.BatchContentModel?)

    fun onPurchaseFinished()

}
