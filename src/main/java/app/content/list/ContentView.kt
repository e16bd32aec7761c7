/*
 * Screen callbacks the presenter drives: showing a loaded page, errors and purchase completion.
 */
package app.content.list

import co.classplus.app.data.model.videostore.content.GetBatchContentModel
import app.ui.base.MvpView

interface ContentView : MvpView {

    override fun showError(message: String?)

    fun showContent(model: GetBatchContentModel.BatchContentModel?)

    fun onPurchaseFinished()

}
