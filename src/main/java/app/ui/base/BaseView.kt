package app.ui.base

/**
 * The presenter side of a screen: it is given its view on attach and lets it go on detach.
 */
interface BaseView<V : MvpView> {
    /**
     * Each onAttach is matched by an onDetach, after which the view is not to be used.
     */
    fun onAttach(mvpView: V)
    fun onDetach()
}
