package com.app.quranthree.ui.activities.quran

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.quran.click.PageAdapter
import app.quran.click.PageActionListener
import app.quran.click.PageController
import app.quran.click.QuranPagesClickListener
import binding.ReaderBinding
import bookmarks.BookmarkDao
import bookmarks.DatabaseCompanion
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase
import com.app.quranthree.utils.Touch
import kotlin.properties.Delegates
import dialog.BaseDialog
import ads.AppStoreHelper
import transformer.PageTransform

/**
 * Suppresses warnings from the deprecated ViewPager listener API used below and from identity
 * comparisons.
 */
@Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS")
class QuranPagesActivity : AppCompatActivity() {

    lateinit var binding: ReaderBinding
    lateinit var images: IntArray
    lateinit var editor: SharedPreferences
    var page = 0
    lateinit var adapter: PageAdapter
    @JvmField var mediaPlayer: MediaPlayer? = null

    lateinit var viewPager: ViewPager

    lateinit var setting: ImageView
    lateinit var bookMarkCheck: ImageView
    lateinit var nightMode: ImageView
    lateinit var colors: ImageView
    lateinit var voice: ImageView
    var goPage = 0
    var isRowExist: Boolean by Delegates.notNull()
    var vibration_switchOn: Boolean by Delegates.notNull()
    var isVoiceOn: Boolean by Delegates.notNull()
    lateinit var db: MyDatabase
    lateinit var dialog1: Dialog
    lateinit var surahNo: TextView
    lateinit var surah: TextView
    lateinit var btnSave: TextView
    lateinit var txtOption: TextView
    lateinit var btnCancel: ImageView
    lateinit var textPage: TextView

    lateinit var dialog: BaseDialog
    lateinit var imgFlag: Touch
    @JvmField var dao: BookmarkDao? = null


    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws immediately if getInstance returns null, so the rest of the screen never runs
        // without a database.
        val database = DatabaseCompanion.getInstance(this)!!
        db = database
        dao = database.dao()

        // Starts cleared so the bookmark dialog says "Add" until onResume has checked the database
        // for the saved page.
        isRowExist = false

        setting = findViewById(2131296980)
        nightMode = findViewById(2131296821)
        voice = findViewById(2131297164)
        colors = findViewById(2131296475)
        dialog = BaseDialog(this)
        // This player is created once here; onResume replaces it with a new one whenever voice is
        // enabled.
        mediaPlayer = MediaPlayer.create(this, 2131755014)

        // The integer passed to each listener selects which action it performs; the same listener
        // class serves all three buttons.
        binding.iconButton.setOnClickListener(QuranPagesClickListener(this, 0))
        binding.toolButton.setOnClickListener(QuranPagesClickListener(this, 11))
        binding.buttonLayout.setOnClickListener(QuranPagesClickListener(this, 22))


        colors.setOnClickListener(PageActionListener(this, 3))

        nightMode.setImageResource(2131165443)

        nightMode.setOnClickListener(PageActionListener(this, 6))


        bookMarkCheck = findViewById<View>(2131296391) as ImageView
        editor = getSharedPreferences("mFile", MODE_PRIVATE)


        setting.setOnClickListener(
            PageActionListener(
                this, 7
            )
        )

        // Page drawables in pager order; index i of this array is shown at pager position i. The
        // order matters because every position table below indexes into it.
        images = intArrayOf(
            2131166363, 2131166361, 2131166360, 2131166359, 2131166358,
            2131166357, 2131166356, 2131166355, 2131166354, 2131166353, 2131166352,
            2131166350, 2131166349, 2131166348, 2131166347, 2131166346, 2131166345,
            2131166344, 2131166343, 2131166342, 2131166341, 2131166339, 2131166338,
            2131166337, 2131166336, 2131166335, 2131166334, 2131166333, 2131166332,
            2131166331, 2131166330, 2131166328, 2131166327, 2131166326, 2131166325,
            2131166324, 2131166323, 2131166322, 2131166321, 2131166320, 2131166319,
            2131166317, 2131166316, 2131166315, 2131166314, 2131166313, 2131166312,
            2131166311, 2131166310, 2131166309, 2131166308, 2131166305, 2131166304,
            2131166303, 2131166302, 2131166301, 2131166300, 2131166299, 2131166298,
            2131166297, 2131166296, 2131166294, 2131166293, 2131166292, 2131166291,
            2131166290, 2131166289, 2131166288, 2131166287, 2131166286, 2131166285,
            2131166283, 2131166282, 2131166281, 2131166280, 2131166279, 2131166278,
            2131166277, 2131166276, 2131166275, 2131166274, 2131166272, 2131166271,
            2131166270, 2131166269, 2131166268, 2131166267, 2131166266, 2131166265,
            2131166264, 2131166263, 2131166261, 2131166260, 2131166259, 2131166258,
            2131166257, 2131166256, 2131166255, 2131166254, 2131166253, 2131166252,
            2131166250, 2131166249, 2131166248, 2131166247, 2131166246, 2131166245,
            2131166244, 2131166243, 2131166242, 2131166241, 2131166239, 2131166238,
            2131166237, 2131166236, 2131166235, 2131166234, 2131166233, 2131166232,
            2131166231, 2131166230, 2131166228, 2131166227, 2131166226, 2131166225,
            2131166224, 2131166223, 2131166222, 2131166221, 2131166220, 2131166219,
            2131166217, 2131166216, 2131166215, 2131166214, 2131166213, 2131166212,
            2131166211, 2131166210, 2131166209, 2131166208, 2131166206, 2131166205,
            2131166204, 2131166203, 2131166202, 2131166201, 2131166200, 2131166199,
            2131166198, 2131166197, 2131166194, 2131166193, 2131166192, 2131166191,
            2131166190, 2131166189, 2131166188, 2131166187, 2131166186, 2131166185,
            2131166183, 2131166182, 2131166181, 2131166180, 2131166179, 2131166178,
            2131166177, 2131166176, 2131166175, 2131166174, 2131166172, 2131166171,
            2131166170, 2131166169, 2131166168, 2131166167, 2131166166, 2131166165,
            2131166164, 2131166163, 2131166161, 2131166160, 2131166159, 2131166158,
            2131166157, 2131166156, 2131166155, 2131166154, 2131166153, 2131166152,
            2131166150, 2131166149, 2131166148, 2131166147, 2131166146, 2131166145,
            2131166144, 2131166143, 2131166142, 2131166141, 2131166139, 2131166138,
            2131166137, 2131166136, 2131166135, 2131166134, 2131166133, 2131166132,
            2131166131, 2131166130, 2131166128, 2131166127, 2131166126, 2131166125,
            2131166124, 2131166123, 2131166122, 2131166121, 2131166120, 2131166119,
            2131166117, 2131166116, 2131166115, 2131166114, 2131166113, 2131166112,
            2131166111, 2131166110, 2131166109, 2131166108, 2131166106, 2131166105,
            2131166104, 2131166103, 2131166102, 2131166101, 2131166100, 2131166099,
            2131166098, 2131166097, 2131166095, 2131166094, 2131166093, 2131166092,
            2131166091, 2131166090, 2131166089, 2131166088, 2131166087, 2131166086,
            2131166083, 2131166082, 2131166081, 2131166080, 2131166079, 2131166078,
            2131166077, 2131166076, 2131166075, 2131166074, 2131166072, 2131166071,
            2131166070, 2131166069, 2131166068, 2131166067, 2131166066, 2131166065,
            2131166064, 2131166063, 2131166061, 2131166060, 2131166059, 2131166058,
            2131166057, 2131166056, 2131166055, 2131166054, 2131166053, 2131166052,
            2131166050, 2131166049, 2131166048, 2131166047, 2131166046, 2131166045,
            2131166044, 2131166043, 2131166042, 2131166041, 2131166039, 2131166038,
            2131166037, 2131166036, 2131166035, 2131166034, 2131166033, 2131166032,
            2131166031, 2131166030, 2131166028, 2131166027, 2131166026, 2131166025,
            2131166024, 2131166023, 2131166022, 2131166021, 2131166020, 2131166019,
            2131166017, 2131166016, 2131166015, 2131166014, 2131166013, 2131166012,
            2131166011, 2131166010, 2131166009, 2131166008, 2131166006, 2131166005,
            2131166004, 2131166003, 2131166002, 2131166001, 2131166000, 2131165999,
            2131165998, 2131165997, 2131165995, 2131165994, 2131165993, 2131165992,
            2131165991, 2131165990, 2131165989, 2131165988, 2131165987, 2131165986,
            2131165984, 2131165983, 2131165982, 2131165981, 2131165980, 2131165979,
            2131165978, 2131165977, 2131165976, 2131165975, 2131165972, 2131165971,
            2131165970, 2131165969, 2131165968, 2131165967, 2131165966, 2131165965,
            2131165964, 2131165963, 2131165961, 2131165960, 2131165959, 2131165958,
            2131165957, 2131165956, 2131165955, 2131165954, 2131165953, 2131165952,
            2131165950, 2131165949, 2131165948, 2131165947, 2131165946, 2131165945,
            2131165944, 2131165943, 2131165942, 2131165941, 2131165939, 2131165938,
            2131165937, 2131165936, 2131165935, 2131165934, 2131165933, 2131165932,
            2131165931, 2131165930, 2131165928, 2131165927, 2131165926, 2131165925,
            2131165924, 2131165923, 2131165922, 2131165921, 2131165920, 2131165919,
            2131165917, 2131165916, 2131165915, 2131165914, 2131165913, 2131165912,
            2131165911, 2131165910, 2131165909, 2131165908, 2131165906, 2131165905,
            2131165904, 2131165903, 2131165902, 2131165901, 2131165900, 2131165899,
            2131165898, 2131165897, 2131165895, 2131165894, 2131165893, 2131165892,
            2131165891, 2131165890, 2131165889, 2131165888, 2131165887, 2131165886,
            2131165884, 2131165883, 2131165882, 2131165881, 2131165880, 2131165879,
            2131165878, 2131165877, 2131165876, 2131165875, 2131165873, 2131165872,
            2131165871, 2131165870, 2131165869, 2131165868, 2131165867, 2131165866,
            2131165865, 2131165864, 2131165861, 2131165860, 2131165859, 2131165858,
            2131165857, 2131165856, 2131165855, 2131165854, 2131165853, 2131165852,
            2131165850, 2131165849, 2131165848, 2131165847, 2131165846, 2131165845,
            2131165844, 2131165843, 2131165842, 2131165841, 2131165839, 2131165838,
            2131165837, 2131165836, 2131165835, 2131165834, 2131165833, 2131165832,
            2131165831, 2131165830, 2131165828, 2131165827, 2131165826, 2131165825,
            2131165824, 2131165823, 2131165822, 2131165821, 2131165820, 2131165819,
            2131165817, 2131165816, 2131165815, 2131165814, 2131165813, 2131165812,
            2131165811, 2131165810, 2131165809, 2131165808, 2131165806, 2131165805,
            2131165804, 2131165803, 2131165802, 2131165801, 2131165800, 2131165799,
            2131165798, 2131165797, 2131165795, 2131165794, 2131165793, 2131165792,
            2131165791, 2131165790, 2131165789, 2131165788, 2131165787, 2131165786,
            2131165784, 2131165783, 2131165782, 2131165781, 2131165780, 2131165779,
            2131165778, 2131165777, 2131165776, 2131165775, 2131165773, 2131165772,
            2131165771, 2131165770, 2131165769, 2131165768, 2131165767, 2131165766,
            2131165765, 2131165764, 2131165762, 2131165761, 2131165760, 2131165759,
            2131165758, 2131165757, 2131165756, 2131165755, 2131165754, 2131165753,
            2131165750, 2131165749, 2131165748, 2131165747, 2131165746, 2131165745,
            2131165744, 2131165743, 2131165742, 2131165741, 2131165739, 2131165738,
            2131165737, 2131165736, 2131165735, 2131165734, 2131165733, 2131165732,
            2131165731, 2131165730, 2131165728, 2131165727, 2131165726, 2131165725,
            2131165724, 2131165723, 2131165722, 2131165721, 2131165720, 2131165719,
            2131165717, 2131165716, 2131165715, 2131165714, 2131165713, 2131165712,
            2131165711, 2131165710, 2131165709, 2131165708, 2131165707, 2131165706,
            2131165705, 2131165704, 2131165703, 2131165702, 2131165701, 2131165700,
            2131165699, 2131165698, 2131165696, 2131165695, 2131165694, 2131165693,
            2131165692, 2131165691, 2131165690, 2131165689, 2131165688, 2131165687,
            2131165685, 2131165684, 2131165683, 2131165682, 2131165681, 2131165680,
            2131165679, 2131165678, 2131165677, 2131165676, 2131165674, 2131165673,
            2131165672, 2131165671, 2131165670, 2131165669, 2131165668, 2131165667,
            2131165666, 2131165665, 2131165663, 2131165662, 2131165661, 2131165660,
            2131165659, 2131165658, 2131165657, 2131165656, 2131165655, 2131165654,
            2131165652, 2131165651, 2131165650, 2131165649, 2131165648, 2131165647,
            2131165646, 2131165645, 2131165644, 2131165643, 2131165640, 2131165639,
            2131165638, 2131165637, 2131165636, 2131165635, 2131165634, 2131165633,
            2131165632, 2131165631, 2131165629, 2131165628, 2131165627, 2131165626,
            2131165625, 2131165624, 2131165623, 2131165622, 2131165621, 2131165620,
            2131165618, 2131165617, 2131165616, 2131165615, 2131165614, 2131165613,
            2131165612, 2131165611, 2131165610, 2131165609, 2131165607, 2131165606,
            2131165605, 2131165604, 2131165603, 2131165602, 2131165601, 2131165600,
            2131165599, 2131165598, 2131165596, 2131165595, 2131165594, 2131165593,
            2131165592, 2131165591, 2131165590, 2131165589, 2131165588, 2131165587,
            2131165585, 2131165584, 2131165583, 2131165582, 2131165581, 2131165580,
            2131165579, 2131165578, 2131165577, 2131165576, 2131165574, 2131165573,
            2131165572, 2131165571, 2131165570, 2131165569, 2131165568, 2131165567,
            2131165566, 2131165565, 2131165563, 2131165562, 2131165561, 2131165560,
            2131165559, 2131165558, 2131165557, 2131165556, 2131165555, 2131165554,
            2131165552, 2131165551, 2131165550, 2131165549, 2131165548, 2131165547,
            2131165546, 2131165545, 2131165544, 2131165543, 2131165541, 2131165540,
            2131165539, 2131165538, 2131165537, 2131165536, 2131165535, 2131165534,
            2131165533, 2131165532, 2131166378, 2131166377, 2131166376, 2131166375,
            2131166374, 2131166373, 2131166372, 2131166371, 2131166370, 2131166369,
            2131166367, 2131166366, 2131166365, 2131166364, 2131166362, 2131166351,
            2131166340, 2131166329, 2131166318, 2131166307, 2131166295, 2131166284,
            2131166273, 2131166262, 2131166251, 2131166240, 2131166229, 2131166218,
            2131166207, 2131166196, 2131166184, 2131166173, 2131166162, 2131166151,
            2131166140, 2131166129, 2131166118, 2131166107, 2131166096, 2131166085,
            2131166073, 2131166062, 2131166051, 2131166040, 2131166029, 2131166018,
            2131166007, 2131165996, 2131165985, 2131165974, 2131165962, 2131165951,
            2131165940, 2131165929, 2131165918, 2131165907, 2131165896, 2131165885,
            2131165874, 2131165863, 2131165851, 2131165840, 2131165829, 2131165818,
            2131165807, 2131165796, 2131165785, 2131165774, 2131165763, 2131165752,
            2131165740, 2131165729, 2131165718, 2131165697, 2131165686, 2131165675,
            2131165664, 2131165653, 2131165642, 2131165630, 2131165619, 2131165608,
            2131165597, 2131165586, 2131165575, 2131165564, 2131165553, 2131165542,
            2131165531, 2131166368, 2131166306, 2131166195, 2131166084, 2131165973,
            2131165862, 2131165751, 2131165641, 2131165530
        )


        // Pager position of the first page of each surah
        val surahPages = intArrayOf(
            848, 847, 782, 744, 703, 673, 641, 604, 590, 562, 542, 522, 504, 495, 486, 478, 457,
            442, 425, 415, 401, 388, 373, 363, 349, 339, 325, 313, 298, 288, 279, 273, 269,
            255, 247, 239, 232, 222, 215, 203, 191, 182, 173, 164, 159, 153, 146, 140, 134,
            129, 125, 121, 118, 114, 110, 105, 100, 93, 89, 84, 80, 77, 75, 73, 70, 67, 63,
            60, 56, 53, 50, 47, 44, 42, 39, 37, 34, 31, 29, 27, 25, 24, 23, 21, 20, 18, 18,
            17, 15, 14, 13, 12, 11, 10, 10, 9, 8, 8, 7, 6, 6, 5, 5, 4, 4, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0
        )

        // Pager position of the first page of each juz
        val juzPages = intArrayOf(850, 821, 793, 765, 737, 709, 681, 653, 625, 597, 569, 541, 513, 485, 457, 429, 401, 373, 345, 317, 291, 263, 237, 209, 183, 153, 123, 93, 63, 31)


        // The pager must exist before the transform, adapter and listeners below are attached to
        // it.
        viewPager = findViewById(2131296862)
        val relativeLayout: RelativeLayout = findViewById(2131296938)

        // Position tables use reversed numbering: pager position p is printed page 850 - p. For
        // example, surahPages[0] = 848 is shown as page 2.
        val pageTransform = PageTransform(29)

        // A failure while installing the page transform is ignored, so the reader still opens
        // without the animation.
        try {
            viewPager.setPageTransformer(pageTransform)
        } catch (e: Exception) {

        }

        // The adapter is attached before currentItem is set below, because ViewPager can only jump
        // to a position once it has an adapter.
        adapter = PageAdapter(this, this, images)
        viewPager.adapter = adapter
        bookMarkCheck.setOnClickListener(
            PageActionListener(
                this, 8
            )
        )

        // Registered before the start position is chosen, so the listener also sees that initial
        // jump.
        viewPager.addOnPageChangeListener(PageController(this))

        val pos = intent.getIntExtra("pos", 0)
        val callingActivity = intent.getIntExtra("calling-activity", 0)
        val callPage = intent.getIntExtra("callpage", 0)
        val callPage2 = intent.getIntExtra("callpage2", 0)
        // Arrives as a string; toInt throws NumberFormatException if it is not a plain integer.
        val goPageStr = intent.getStringExtra("gopage")
        if (goPageStr != null) {
            goPage = goPageStr.toInt()
        }

        // The calling-activity code decides which extra is read; every extra defaults to 0 when
        // absent.
        when (callingActivity) {
            // 1001 and 1004 pass a raw pager position, used as is.
            1001 -> {
                viewPager.currentItem = callPage
            }

            // goPage is 1-based here, unlike pos. goPage = 1 reads surahPages[0]; a missing or
            // zero "gopage" gives index -1 and throws.
            1002 -> {
                viewPager.currentItem = surahPages[goPage - 1]
            }

            // pos is a 0-based juz index and must be below 30.
            1003 -> {
                viewPager.currentItem = juzPages[pos]
            }

            1004 -> {
                viewPager.currentItem = callPage2
            }

            else -> {
                viewPager.currentItem = surahPages[pos]
            }
        }

        // Tied to this activity's lifecycle; back always finishes the reader.
        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    /**
     * Builds a filter that ignores the image's own RGB and paints every pixel with constant
     * channel values taken from the parsed color, keeping the image's alpha. Color.parseColor
     * throws IllegalArgumentException for unrecognized strings. Example: "#0000FF" gives r = 0, g
     * = 0, b = 255.
     */
    fun tintFlag(color: String) {
        val colors = Color.parseColor(color)

        val r: Float = ((colors and 0xFF0000) / 65535).toFloat()
        val g: Float = ((colors and 0x00FF00) / 255).toFloat()
        val b: Float = ((colors and 0x0000FF)).toFloat()

        // Each row sets one output channel. The first four columns are zero, so the input color is
        // dropped and only the last column (the offset) remains. The alpha row copies the input
        // alpha unchanged.
        val matrix = floatArrayOf(
            0f, 0f, 0f, 0f, r,
            0f, 0f, 0f, 0f, g,
            0f, 0f, 0f, 0f, b,
            0f, 0f, 0f, 1f, 0f
        )
        val filter = ColorMatrixColorFilter(matrix)
        // imgFlag is lateinit; calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        imgFlag.colorFilter = filter
    }


    /**
     * Stores color under the key passed as tintColor, then refreshes the pages. onResume reads the
     * key "handsome.overlay.color.", so only that key changes the pager background.
     */
    fun selectColor(color: Int, tintColor: String) = saveOverlayColor(color, tintColor)

    fun saveOverlayColor(color: Int, tintColor: String) {
        Log.e("overlayColor", "overlayColor: $tintColor")
        val sharedPreferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE)
        sharedPreferences.edit().putInt(tintColor, color).apply()
        adapter.notifyDataSetChanged()
        // Called directly to re-run the preference reads and background update. With voice
        // enabled, this also replaces the media player with a new one that starts.
        onResume()
        // dialog is the BaseDialog created in onCreate; it is closed only after the new color has
        // been applied.
        dialog.cancel()

    }

    companion object {
        /**
         * Shared by every instance of this activity and kept for the life of the process, not per
         * screen.
         */
        @JvmField var flagShown = false
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Views are looked up again on every call because a new Dialog is built each time.
     */
    fun showBookmarkDialog() {
        dialog1 = Dialog(this)
        dialog1.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back and outside taps do not close it, so only the two buttons wired below end the
        // dialog.
        dialog1.setCancelable(false)
        dialog1.setContentView(2131492934)

        btnSave = dialog1.findViewById<View>(2131296406) as TextView
        btnCancel = dialog1.findViewById<View>(2131296405) as ImageView
        txtOption = dialog1.findViewById<View>(2131297132) as TextView
        surahNo = dialog1.findViewById<View>(2131297135) as TextView
        surah = dialog1.findViewById<View>(2131297134) as TextView
        textPage = dialog1.findViewById<View>(2131297133) as TextView

        // Relies on isRowExist as last set by onResume; it is not re-queried here.
        if (isRowExist) {
            txtOption.text = "Remove Bookmark"
            btnSave.text = "Remove Bookmark"
        } else {
            btnSave.text = "Add Bookmark"
        }

        // Converts the pager position to the printed page number. Position 0 is page 850, and
        // position 848 is page 2.
        val page = 850 - this.page
        textPage.text = "Page No      " + page

        // Each range below is tested on its own, not as an else chain. Where two ranges share a
        // page, the later block's text is the one left showing.
        if (page == 2) {
            surahNo.text = "Surah No  1 "
            surah.text = "Surah is الفاتحة "
        }

        // Pages not covered by any block, such as 0 and 1, keep whatever text the dialog layout
        // starts with.
        if (3 <= page && page < 69) {
            surahNo.text = "Surah No  2 "
            surah.text = "Surah is البقرة "
        }
        if (68 <= page && page < 106) {
            surahNo.text = "Surah No  3 "
            surah.text = "Surah is آل عمران  "
        }
        if (106 <= page && page < 147) {
            surahNo.text = "Surah No  4 "
            surah.text = "Surah is النساء "
        }
        if (147 <= page && page < 177) {
            surahNo.text = "Surah No  5 "
            surah.text = "Surah is المائدة "
        }
        if (177 <= page && page < 209) {
            surahNo.text = "Surah No  6 "
            surah.text = "Surah is الأنعام "
        }
        if (209 <= page && page < 246) {
            surahNo.text = "Surah No  7 "
            surah.text = "Surah is الأعراف "
        }
        if (246 <= page && page < 260) {
            surahNo.text = "Surah No  8 "
            surah.text = "Surah is الأنفال "
        }
        if (260 <= page && page < 288) {
            surahNo.text = "Surah No  9 "
            surah.text = "Surah is التوبة "
        }
        if (288 <= page && page < 308) {
            surahNo.text = "Surah No  10 "
            surah.text = "Surah is يونس "
        }
        if (308 <= page && page < 328) {
            surahNo.text = "Surah No  11"
            surah.text = "Surah is هود "
        }
        if (328 <= page && page < 346) {
            surahNo.text = "Surah No  12"
            surah.text = "Surah is يوسف "
        }
        if (346 <= page && page < 355) {
            surahNo.text = "Surah No  13 "
            surah.text = "Surah is الرعد "
        }
        if (355 <= page && page < 364) {
            surahNo.text = "Surah No  14"
            surah.text = "Surah is إبراهيم "
        }
        if (364 <= page && page < 372) {
            surahNo.text = "Surah No  15 "
            surah.text = "Surah is الحجر "
        }
        if (372 <= page && page < 393) {
            surahNo.text = "Surah No  16 "
            surah.text = "Surah is النحل  "
        }
        if (393 <= page && page < 408) {
            surahNo.text = "Surah No  17 "
            surah.text = "Surah is الإسراء "
        }
        if (408 <= page && page < 425) {
            surahNo.text = "Surah No  18"
            surah.text = "Surah is الكهف "
        }
        if (425 <= page && page < 435) {
            surahNo.text = "Surah No  19 "
            surah.text = "Surah is مريم "
        }
        if (435 <= page && page < 449) {
            surahNo.text = "Surah No  20"
            surah.text = "Surah is طه  "
        }
        if (449 <= page && page < 462) {
            surahNo.text = "Surah No  21 "
            surah.text = "Surah is الأنبياء "
        }
        if (462 <= page && page < 477) {
            surahNo.text = "Surah No  22 "
            surah.text = "Surah is الحج "
        }
        if (477 <= page && page < 487) {
            surahNo.text = "Surah No  23 "
            surah.text = "Surah is المؤمنون "
        }
        if (487 <= page && page < 501) {
            surahNo.text = "Surah No  24 "
            surah.text = "Surah is النّور "
        }
        if (501 <= page && page < 511) {
            surahNo.text = "Surah No  25"
            surah.text = "Surah is الفرقان "
        }
        if (511 <= page && page < 525) {
            surahNo.text = "Surah No  26 "
            surah.text = "Surah is الشعراء "
        }
        if (525 <= page && page < 537) {
            surahNo.text = "Surah No  27 "
            surah.text = "Surah is النّمل"
        }
        if (537 <= page && page < 552) {
            surahNo.text = "Surah No  28 "
            surah.text = "Surah is القصص "
        }
        if (552 <= page && page < 562) {
            surahNo.text = "Surah No  29 "
            surah.text = "Surah is العنكبوت"
        }
        if (562 <= page && page < 571) {
            surahNo.text = "Surah No  30 "
            surah.text = "Surah is الرّوم "
        }
        if (571 <= page && page < 577) {
            surahNo.text = "Surah No  31"
            surah.text = "Surah is لقمان "
        }
        if (577 <= page && page < 581) {
            surahNo.text = "Surah No  32 "
            surah.text = "Surah is السجدة "
        }
        if (581 <= page && page < 595) {
            surahNo.text = "Surah No  33 "
            surah.text = "Surah is الأحزاب "
        }
        if (595 <= page && page < 603) {
            surahNo.text = "Surah No  34 "
            surah.text = "Surah is سبأ "
        }
        if (603 <= page && page < 611) {
            surahNo.text = "Surah No  35 "
            surah.text = "Surah is فاطر "
        }
        if (611 <= page && page < 618) {
            surahNo.text = "Surah No  36 "
            surah.text = "Surah is يس "
        }
        if (618 <= page && page < 628) {
            surahNo.text = "Surah No  37 "
            surah.text = "Surah is الصافات "
        }
        if (628 <= page && page < 635) {
            surahNo.text = "Surah No  38 "
            surah.text = "Surah is ص "
        }
        if (635 <= page && page < 647) {
            surahNo.text = "Surah No  39 "
            surah.text = "Surah is الزمر "
        }
        if (647 <= page && page < 659) {
            surahNo.text = "Surah No  40 "
            surah.text = "Surah is غافر "
        }
        if (659 <= page && page < 668) {
            surahNo.text = "Surah No  41 "
            surah.text = "Surah is فصّلت "
        }
        if (668 <= page && page < 677) {
            surahNo.text = "Surah No  42 "
            surah.text = "Surah is الشورى"
        }
        if (677 <= page && page < 686) {
            surahNo.text = "Surah No  43 "
            surah.text = "Surah is الزخرف "
        }
        if (686 <= page && page < 691) {
            surahNo.text = "Surah No  44 "
            surah.text = "Surah is الدّخان"
        }
        if (691 <= page && page < 697) {
            surahNo.text = "Surah No  45 "
            surah.text = "Surah is الجاثية "
        }
        if (697 <= page && page < 704) {
            surahNo.text = "Surah No  46 "
            surah.text = "Surah is الأحقاف "
        }
        if (704 <= page && page < 710) {
            surahNo.text = "Surah No  47 "
            surah.text = "Surah is محمد "
        }
        if (710 <= page && page < 716) {
            surahNo.text = "Surah No  48 "
            surah.text = "Surah is الفتح "
        }
        if (716 <= page && page < 721) {
            surahNo.text = "Surah No  49 "
            surah.text = "Surah is الحجرات "
        }
        if (721 <= page && page < 725) {
            surahNo.text = "Surah No  50 "
            surah.text = "Surah is ق "
        }
        if (725 <= page && page < 729) {
            surahNo.text = "Surah No  51 "
            surah.text = "Surah is الذاريات "
        }
        if (729 <= page && page < 732) {
            surahNo.text = "Surah No  52 "
            surah.text = "Surah is الطور "
        }
        if (732 <= page && page < 736) {
            surahNo.text = "Surah No  53 "
            surah.text = "Surah is النجم "
        }
        if (736 <= page && page < 740) {
            surahNo.text = "Surah No  54 "
            surah.text = "Surah is القمر "
        }
        if (740 <= page && page < 745) {
            surahNo.text = "Surah No  55 "
            surah.text = "Surah is الرحمن "
        }
        if (745 <= page && page < 750) {
            surahNo.text = "Surah No  56 "
            surah.text = "Surah is الواقعة "
        }
        if (750 <= page && page < 757) {
            surahNo.text = "Surah No  57 "
            surah.text = "Surah is الحديد"
        }
        if (757 <= page && page < 761) {
            surahNo.text = "Surah No  58"
            surah.text = "Surah is المجادلة "
        }
        if (761 <= page && page < 766) {
            surahNo.text = "Surah No  59 "
            surah.text = "Surah is الحشر"
        }
        if (766 <= page && page < 770) {
            surahNo.text = "Surah No  60 "
            surah.text = "Surah is الممتحنة "
        }
        if (770 <= page && page < 773) {
            surahNo.text = "Surah No  61 "
            surah.text = "Surah is الصف  "
        }
        if (773 <= page && page < 775) {
            surahNo.text = "Surah No  62 "
            surah.text = "Surah is الجمعة  "
        }
        if (775 <= page && page < 777) {
            surahNo.text = "Surah No  63 "
            surah.text = "Surah is المنافقون "
        }
        if (777 <= page && page < 780) {
            surahNo.text = "Surah No  64 "
            surah.text = "Surah is التغابن "
        }
        if (780 <= page && page < 783) {
            surahNo.text = "Surah No  65 "
            surah.text = "Surah is الطلاق "
        }
        if (783 <= page && page < 787) {
            surahNo.text = "Surah No  66 "
            surah.text = "Surah is التحريم "
        }
        if (787 <= page && page < 790) {
            surahNo.text = "Surah No  67 "
            surah.text = "Surah is الملك "
        }
        if (790 <= page && page < 794) {
            surahNo.text = "Surah No  68"
            surah.text = "Surah is القلم "
        }
        if (794 <= page && page < 797) {
            surahNo.text = "Surah No  69 "
            surah.text = "Surah is الحاقة "
        }
        if (797 <= page && page < 800) {
            surahNo.text = "Surah No  70 "
            surah.text = "Surah is المعارج  "
        }
        if (800 <= page && page < 803) {
            surahNo.text = "Surah No  71"
            surah.text = "Surah is نوح "
        }
        if (803 <= page && page < 806) {
            surahNo.text = "Surah No  72 "
            surah.text = "Surah is الجن "
        }
        if (806 <= page && page < 808) {
            surahNo.text = "Surah No 73 "
            surah.text = "Surah is المزّمّل "
        }
        if (808 <= page && page < 811) {
            surahNo.text = "Surah No  74 "
            surah.text = "Surah is المدّثر "
        }
        if (811 <= page && page < 813) {
            surahNo.text = "Surah No  75 "
            surah.text = "Surah is القيامة "
        }
        if (813 <= page && page < 816) {
            surahNo.text = "Surah No  76 "
            surah.text = "Surah is الإنسان "
        }
        if (816 <= page && page < 819) {
            surahNo.text = "Surah No  77 "
            surah.text = "Surah is المرسلات "
        }
        if (819 <= page && page < 821) {
            surahNo.text = "Surah No  78 "
            surah.text = "Surah is النبأ "
        }
        if (821 <= page && page < 823) {
            surahNo.text = "Surah No  79 "
            surah.text = "Surah is النازعات "
        }
        if (823 <= page && page < 825) {
            surahNo.text = "Surah No  80 "
            surah.text = "Surah is عبس "
        }

        // From here single pages map to one surah, or to several when they share that page.
        if (page == 825) {
            surahNo.text = "Surah No  81 "
            surah.text = "Surah is التكوير "
        }
        if (page == 826) {
            surahNo.text = "Surah No  82 "
            surah.text = "Surah is الإنفطار "
        }
        if (827 <= page && page < 829) {
            surahNo.text = "Surah No  83 "
            surah.text = "Surah is المطفّفين "
        }
        if (page == 829) {
            surahNo.text = "Surah No  84 "
            surah.text = "Surah is الإنشقاق "
        }
        if (830 <= page && page < 832) {
            surahNo.text = "Surah No  85 "
            surah.text = "Surah is البروج "
        }
        if (page == 832) {
            surahNo.text = "Surah No  86, 87 "
            surah.text = "Surah is الطارق,الأعلى "
        }
        if (833 <= page && page < 835) {
            surahNo.text = "Surah No  88 "
            surah.text = "Surah is الغاشية "
        }
        if (page == 835) {
            surahNo.text = "Surah No  89 "
            surah.text = "Surah is الفجر "
        }
        if (page == 836) {
            surahNo.text = "Surah No  90 "
            surah.text = "Surah is البلد "
        }
        if (page == 837) {
            surahNo.text = "Surah No  91 "
            surah.text = "Surah is الشمس "
        }
        if (page == 838) {
            surahNo.text = "Surah No  92 "
            surah.text = "Surah is الليل "
        }
        if (page == 839) {
            surahNo.text = "Surah No  93 "
            surah.text = "Surah is الضحى "
        }
        if (page == 840) {
            surahNo.text = "Surah No  94 , 95 "
            surah.text = "Surah is الشرح , التين "
        }
        if (page == 841) {
            surahNo.text = "Surah No  96 "
            surah.text = "Surah is العلق"
        }
        if (page == 842) {
            surahNo.text = "Surah No  97 , 98 "
            surah.text = "Surah is البينة , القدر "
        }
        if (page == 843) {
            surahNo.text = "Surah No  99  "
            surah.text = "Surah is الزلزلة "
        }
        if (page == 844) {
            surahNo.text = "Surah No  100, 101 "
            surah.text = "Surah is القارعة,العاديات"
        }
        if (page == 845) {
            surahNo.text = "Surah No  102 , 103 "
            surah.text = "Surah is العصر , التكاثر "
        }
        if (page == 846) {
            surahNo.text = "Surah No  104, 105 "
            surah.text = "Surah is  الهمزة, الفيل "
        }
        if (page == 847) {
            surahNo.text = "Surah No  106 , 107 "
            surah.text = "Surah is قريش , الماعون "
        }
        if (page == 848) {
            surahNo.text = "Surah No  108 , 109 , 110 "
            surah.text = "Surah is الكوثر , الكافرون , النصر "
        }
        if (page == 849) {
            surahNo.text = "Surah No  111 , 112 , 113 "
            surah.text = "Surah is المسد , الإخلاص , الفلق "
        }
        if (page == 850) {
            surahNo.text = "Surah No  114 "
            surah.text = "Surah is النّاس "
        }

        // Both listeners are attached just before show, after all the text has been filled in.
        btnCancel.setOnClickListener(PageActionListener(this, 4))

        btnSave.setOnClickListener(PageActionListener(this, 5))

        dialog1.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any vibration still running, because the vibrator belongs to the shared helper and
        // would otherwise outlive this screen. The page-turn player is released with the screen.
        AppStoreHelper.vibrator?.cancel()
        mediaPlayer?.release()
    }

    public override fun onResume() {
        super.onResume()
        val sharedPreferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE)
        // Defaults to off when the preference has never been written.
        isVoiceOn = sharedPreferences.getBoolean("handsome.volume", false)

        if (isVoiceOn) {
            // A new player replaces the old one on every resume with voice on; the previous player
            // is released first.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, 2131755014)
            mediaPlayer?.start()
            mediaPlayer?.setVolume(1f, 1f)
            voice.setBackgroundResource(2131166525)
        } else {
            // When voice is off, the player is muted rather than stopped; it may be null if create
            // failed.
            mediaPlayer?.setVolume(0f, 0f)
            voice.setBackgroundResource(2131166524)
        }

        // Checks the page on screen. The !! throws if dao() returns null.
        isRowExist = db.dao()?.isPageBookmarked(page)!!

        if (isRowExist) {
            binding.bookmarkIcon.setImageResource(2131165313)
        } else {
            binding.bookmarkIcon.setImageResource(2131165315)
        }

        val shared = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE)
        val overlayColor = shared.getInt("handsome.overlay.color.", 0)

        // 0 and any unknown value both fall back to the same default color. The values 1 to 15
        // select fixed color resources.
        val color = when (overlayColor) {
            0 -> 2131034923

            1 -> 2131034171
            2 -> 2131034172

            3 -> 2131034173

            4 -> 2131034174

            5 -> 2131034175

            6 -> 2131034176

            7 -> 2131034177

            8 -> 2131034178

            9 -> 2131034166

            10 -> 2131034167

            11 -> 2131034168

            12 -> 2131034169

            13 -> 2131034170

            14 -> 2131034145

            15 -> 2131034165
            else -> 2131034923
        }

        // getColor throws if a mapped resource id does not exist.
        viewPager.setBackgroundColor(getColor(color))

        // Redraws the pages so the color and bookmark changes apply to pages already created.
        adapter.notifyDataSetChanged()

    }


    override fun onPause() {
        // Saves the current page before super.onPause, so any later screen that reads the "page"
        // preference sees it.
        val prefsEditor: SharedPreferences.Editor = editor.edit()
        prefsEditor.putInt("page", page)
        prefsEditor.apply()
        super.onPause()
        // Pauses rather than releases, so the player can continue after resume if it is still in
        // use.
        mediaPlayer?.pause()
    }


}
