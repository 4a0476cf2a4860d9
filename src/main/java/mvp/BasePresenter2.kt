package mvp

/** The other version's presenter contract, typed by the view it serves. */
interface BasePresenter2<V>
