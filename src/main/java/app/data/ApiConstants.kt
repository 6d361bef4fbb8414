/*
 * Collects the endpoint method names, ready-made query strings, date patterns, lookup keys and
 * small numeric codes used across the app in one object with no behavior. Every value except host
 * is const, so Kotlin inlines it into each caller at compile time, and changing one means
 * recompiling its users. host is the only mutable member: a plain var shared by the whole process,
 * with no synchronization or @Volatile. It starts with the same text as DEFAULT_HOST, which cannot
 * change. Members fall into groups by value shape: dotted App.* names, strings starting with ?s=,
 * date patterns, lowercase keys and integers.
 */
package app.data

object ApiConstants {
    /**
     * Dotted App.Area.Action names have the same shape as the s= values inside the *_QUERY
     * strings, so each fits after QUERY_PREFIX; editing one changes the string at every use, not
     * only the Kotlin name.
     */
    const val ADD_MOVIE_MINE: String = "App.Movie.AddMovieMine"

    /**
     * BASE_URL holds the scheme plus the same host name as DEFAULT_HOST and the initial value of
     * host, but all three are separate literals, so changing the domain means editing each of
     * them.
     */
    const val BASE_URL: String = "https://www.media-host.example"

    const val CHECK_ORDER: String = "App.Payment.CheckOrder"

    const val CHECK_ORDER_BY_PAYPAL: String = "App.Payment.CheckOrderByPaypal"

    const val COMMENCE_CONFIGURATION: String = "App.Commence.Configuration"

    const val COMMENCE_PAY_TXT: String = "App.Commence.Paytxt"

    /**
     * Ends with an open name= parameter, so the caller appends the value; the string already
     * starts with ?s=, so joining it to QUERY_PREFIX would give a doubled ?s=?s=.
     */
    const val CONFIDENTIALITY_HOME_QUERY: String = "?s=App.Confidentiality.Home&company=ExampleCo&name="

    const val CONSENT_HOME_QUERY: String = "?s=App.Consent.Home&company=ExampleCo&name="

    /**
     * Ends with lang_type=, so a language value must be appended before use.
     */
    const val CONSENT_SVIP_QUERY: String = "?s=App.Consent.Svip&lang_type="

    /**
     * Java date pattern letters: MM is month and mm is minutes, so swapping their case silently
     * produces wrong output instead of an error.
     */
    const val DATE_FORMAT: String = "yyyy-MM-dd"

    /**
     * HH is the 24-hour clock field; hh would give 12-hour values with no AM/PM marker.
     */
    const val DATE_FORMAT_FULL_TIME: String = "yyyy-MM-dd HH:mm"

    const val DATE_FORMAT_MONTH_TIME: String = "MM-dd HH:mm"

    const val DEFAULT_HOST: String = "www.media-host.example"

    const val DEFAULT_MOVIE_MINE: String = "App.Movie.DefaultMovieMine"

    const val DEL_MOVIE_MINE: String = "App.Movie.DelMovieMine"

    const val DEL_PAST: String = "App.Movie.DelPast"

    const val EMPTY: String = ""

    const val EVENT_TIKTOK_ADD_TO_CART: String = "App.Event.TiktokAddToCart"

    const val EVENT_TIKTOK_COMPLETE_PAYMENT: String = "App.Event.TiktokCompletePayment"

    const val FEEDBACK_ADD: String = "App.Feedback_All.Add"

    /**
     * Ends with user_id=, so the caller appends the user ID.
     */
    const val FEEDBACK_COUP_LIST_QUERY: String = "?s=App.Feedback_All.CoupList&user_id="

    const val FEEDBACK_TYPE: String = "App.Feedback_All.Type"

    const val GENERATE_ORDER: String = "App.Payment.GenerateOrder"

    const val GOOGLE_ORDER_SAVE: String = "App.Pay.GoogleOrderSave"

    /**
     * Lowercase *_KEY strings are lookup keys, not method names; each needs distinct text, because
     * two constants sharing one string would address the same entry.
     */
    const val GOOGLE_PAY_COINS_KEY: String = "google_pay_coins"

    const val GOOGLE_PAY_SUCCESS_KEY: String = "google_pay_success"

    public const val HOME_CHANNEL: String = "App.Home.Channel"

    public const val MERCHANDISE_HOME: String = "App.Merchandise.Home"

    const val MOVIE_EPISODE: String = "App.Movie.Episode"

    const val MOVIE_EPISODE_BUY_SEPARATELY: String = "App.MovieEpisode.BuySeparately"

    const val MOVIE_EPISODE_INFO: String = "App.MovieEpisode.Info"

    const val MOVIE_EPISODE_LOOK_LOG: String = "App.MovieEpisode.LookLog"

    const val MOVIE_EPISODE_LOOK_TIME: String = "App.MovieEpisode.LookTime"

    const val MOVIE_HOME_BANNER: String = "App.MovieHome.Banner"

    const val MOVIE_HOME_CLICK: String = "App.MovieHome.Click"

    /**
     * Same string as MOVIE_HOME_CLICK, so either constant yields an identical value.
     */
    const val MOVIE_HOME_CLICK_ALT: String = "App.MovieHome.Click"

    const val MOVIE_HOME_DEPTH: String = "App.MovieHome.Depth"

    const val MOVIE_HOME_EMAIL: String = "App.MovieHome.Email"

    const val MOVIE_HOME_MUST_LOOK: String = "App.MovieHome.MustLook"

    const val MOVIE_HOME_POSITION: String = "App.MovieHome.Position"

    /**
     * Same string as MOVIE_HOME_POSITION.
     */
    const val MOVIE_HOME_POSITION_API: String = "App.MovieHome.Position"

    const val MOVIE_HOME_QUALITY: String = "App.MovieHome.Quality"

    const val MOVIE_HOME_RECOMMEND: String = "App.MovieHome.Recommend"

    const val MOVIE_HOME_VISITOR: String = "App.MovieHome.Visitor"

    const val MOVIE_HOT_QUERY: String = "App.Movie.HotQuery"

    const val MOVIE_HOT_SEARCH_VIDEO_NAME: String = "App.Movie.HotSearchVideoName"

    const val MOVIE_INFO: String = "App.Movie.Info"

    const val MOVIE_MINE_BANNER: String = "App.Movie.MovieMineBanner"

    const val MOVIE_MINE_LIST: String = "App.Movie.MovieMineList"

    const val MOVIE_PAST: String = "App.Movie.Past"

    const val MOVIE_QUERY: String = "App.Movie.Query"

    const val MOVIE_RANKING: String = "App.Movie.Ranking"

    const val MOVIE_TAG_SCREENING: String = "App.MovieTag.Screening"

    public const val AUTOPAY_MANAGER_KEY: String = "autopay_manager"

    public const val CHAPTER_ID_KEY: String = "chapter_id"

    public const val CONTENT_TYPE_KEY: String = "content_type"

    public const val IS_FIRST_KEY: String = "is_first"

    public const val IS_GO_FROM_DEEPLINK_KEY: String = "is_go_from_deeplink"

    public const val IS_GO_FROM_VIDEOSHELF_KEY: String = "is_go_from_videoshelf"

    public const val IS_LAUNCH_GO_KEY: String = "is_launch_go"

    public const val IS_VIDEOSHELF_KEY: String = "is_videoshelf"

    public const val OPEN_ALL_AUTO_PAY_KEY: String = "open_all_auto_pay"

    public const val PAY_ERROR: String = "App.Payment.PayError"

    const val PAYED_AND_COMPLETED_KEY: String = "payed_and_completed"

    const val PAYED_NOT_COMPLETED_KEY: String = "payed_not_completed"

    const val PAYPAL_PAY_SUCCESS_KEY: String = "paypal_pay_success"

    public const val PERSON_AUTO_BUY: String = "App.Person.AutoBuy"

    public const val PERSON_AUTO_BUY_LIST_MOVIE: String = "App.Person.AutoBuyListMovie"

    public const val PERSON_AUTO_BUY_MOVIE: String = "App.Person.AutoBuyMovie"

    public const val PERSON_CANCEL: String = "App.Person.Cancel"

    public const val PERSON_EXPENSE_LOG: String = "App.Person.ExpenseLog"

    public const val PERSON_EXPENSE_MOVIE: String = "App.Person.ExpenseMovie"

    public const val PERSON_QUERY_INFO: String = "App.Person.QueryInfo"

    public const val PERSON_REPLIES: String = "App.Person.Replies"

    public const val PERSON_SIGN_IN: String = "App.PersonSign.SignIn"

    public const val PERSON_SIGN_QUERY_LIST: String = "App.PersonSign.QueryList"

    public const val PERSON_TASK_QUERY_GIFT: String = "App.PersonTask.QueryTaskGift"

    public const val PERSON_TASK_QUERY_LIST: String = "App.PersonTask.QueryList"

    public const val PERSON_TASK_RECORD: String = "App.PersonTask.Record"

    const val PERSON_TOP_UP_LOG: String = "App.Person.TopUpLog"

    public const val PERSON_UPDATE: String = "App.Person.Update"

    public const val PERSON_UPDATE_BY_SYS_ID: String = "App.Person.UpdateBySysId"

    /**
     * Every *_QUERY constant already begins with this text.
     */
    public const val QUERY_PREFIX: String = "?s="

    const val REFUND_CATEGORIZATION: String = "App.Refund.Categorization"

    const val REFUND_DETAILS: String = "App.Refund.Details"

    const val REFUND_LIST: String = "App.Refund.RefundList"

    public const val REFUND_ORDER_LIST: String = "App.Refund.OrderList"

    public const val REFUND_SUBMIT: String = "App.Refund.SubmitRefund"

    public const val REMIT_EDIT_IMG: String = "App.Remit.EditRemitImg"

    public const val REMIT_EDIT_STATUS: String = "App.Remit.EditRemitStatus"

    public const val REMIT_GET_BY_ID: String = "App.Remit.GetRemitById"

    public const val REMIT_GET_LIST: String = "App.Remit.GetRemitList"

    public const val PAY_LOG: String = "App.Payment.PayLog"

    public const val SEL_GENDER_KEY: String = "sel_genter"

    public const val SIGN_IN_FIREBASE: String = "App.SignIn.Firebase"

    const val STATION_HOME: String = "App.Station.Home"

    /**
     * -1 sits outside the positive STATUS series 1 to 3; the names only spell out the numbers.
     */
    public const val STATUS_NONE: Int = -1

    public const val STATUS_ONE: Int = 1

    public const val STATUS_THREE: Int = 3

    public const val STATUS_TWO: Int = 2

    public const val TIME_FORMAT: String = "HH:mm"

    const val TRANSFER_HOME: String = "App.Transfer.Home"

    /**
     * The TYPE names spell out their values; the set is 1, 2, 4, 5 and 13, not a continuous range.
     */
    public const val TYPE_FIVE: Int = 5

    public const val TYPE_FOUR: Int = 4

    public const val TYPE_ONE: Int = 1

    public const val TYPE_THIRTEEN: Int = 13

    public const val TYPE_TWO: Int = 2

    /** 当前使用的域名，可在运行时替换。 */
    var host: String = "www.media-host.example"

    const val VIDEO_AUTO_PAY_OPENED_KEY: String = "video_auto_pay_opened"

    const val VIDEO_ID_KEY: String = "video_id"

    const val VIP_TYPE_KEY: String = "vip_type"

    const val WEB_TITLE_KEY: String = "web_title"

    const val WEB_URL_KEY: String = "web_url"
}
