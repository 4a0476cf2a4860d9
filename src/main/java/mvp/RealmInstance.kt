package mvp

/** The other version's view contract, which a page's view interface extends. */
interface RealmInstance : BaseView
