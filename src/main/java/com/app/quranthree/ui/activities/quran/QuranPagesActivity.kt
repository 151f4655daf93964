/*
 * Shows a reader of 849 page images in a ViewPager and opens it at a start position chosen from
 * intent extras and two tables of pager positions. onCreate builds the views, the database handle,
 * the page-turn player and the click listeners, then picks the start position. onResume runs each
 * time the screen returns and reapplies stored settings: the sound on/off state, the bookmark icon
 * for the position in the page field, and the pager background color. Listener objects receive
 * this activity together with an int code, and the fields and methods they can reach, such as
 * selectColor and showBookmarkDialog, are public. onPause writes the page field to preferences,
 * and onDestroy frees the player and stops vibration.
 */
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
import androidx.appcompat.app.AppCompatDialog
import ads.AppStoreHelper
import transformer.PageTransform
import com.app.quranthree.R

/**
 * Reader screen. Its state is kept in public fields that are filled in onCreate, and the pager
 * position in page is the value that the bookmark check, the bookmark dialog and the saved "page"
 * preference all rely on.
 */
@Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS")
class QuranPagesActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate. It supplies the root view and the icon, tool, button-layout and
     * bookmark-icon views used below.
     */
    lateinit var binding: ReaderBinding
    /**
     * Drawable ids in pager order. Index i holds page_(850 - i), so the array runs backwards
     * through the file numbers.
     */
    lateinit var images: IntArray
    lateinit var pagePrefs: SharedPreferences
    /**
     * Pager position that onResume checks for a bookmark, that onPause saves and that
     * showBookmarkDialog turns into a page number with 850 - page. It starts at 0.
     */
    var page = 0
    lateinit var adapter: PageAdapter
    /**
     * Stays null if MediaPlayer.create fails. That is why every use goes through ?.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null

    lateinit var viewPager: ViewPager

    lateinit var setting: ImageView
    lateinit var bookMarkCheck: ImageView
    lateinit var nightMode: ImageView
    lateinit var colors: ImageView
    lateinit var voice: ImageView
    /**
     * Surah number, counted from 1, parsed from the "gopage" extra. Case 1002 reads
     * surahPages[goPage - 1], so it must lie between 1 and 115.
     */
    var goPage = 0
    /**
     * Delegates.notNull throws on a read before the first write. onCreate sets it to false, and
     * onResume later replaces it with the database answer for the current page.
     */
    var isRowExist: Boolean by Delegates.notNull()
    var vibration_switchOn: Boolean by Delegates.notNull()
    /**
     * Assigned in each onResume from the "handsome.volume" preference, before anything in this
     * class reads it.
     */
    var isVoiceOn: Boolean by Delegates.notNull()
    lateinit var db: MyDatabase
    lateinit var bookmarkDialog: Dialog
    lateinit var surahNo: TextView
    lateinit var surah: TextView
    lateinit var btnSave: TextView
    lateinit var txtOption: TextView
    lateinit var btnCancel: ImageView
    lateinit var textPage: TextView

    /**
     * Created once in onCreate and closed by selectColor after it applies a color.
     */
    lateinit var dialog: AppCompatDialog
    lateinit var imgFlag: Touch
    /**
     * Taken from the database in onCreate. onResume calls db.dao() again instead of reading this
     * field.
     */
    @JvmField var dao: BookmarkDao? = null


    /**
     * Sets up the screen in a fixed order. The views and listeners come first, then the images
     * array and adapter, then the page-change listener, and only then the start position from the
     * intent. Code that moves the current item must therefore run after the adapter is attached.
     */
    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws a NullPointerException if getInstance returns null, so the screen cannot
        // start without a database.
        val database = DatabaseCompanion.getInstance(this)!!
        db = database
        dao = database.dao()

        // Gives the notNull delegate a value before any read. Without it, showBookmarkDialog would
        // throw if it ran before onResume.
        isRowExist = false

        setting = findViewById(R.id.setting)
        nightMode = findViewById(R.id.night_mode)
        voice = findViewById(R.id.voice)
        colors = findViewById(R.id.colors)
        dialog = AppCompatDialog(this)
        // This player is replaced in onResume when sound is on, and muted there when sound is off.
        mediaPlayer = MediaPlayer.create(this, R.raw.page_turn)

        // All three buttons share one listener class; only the int code passed with the activity
        // differs: 0, 11 and 22.
        binding.iconButton.setOnClickListener(QuranPagesClickListener(this, 0))
        binding.toolButton.setOnClickListener(QuranPagesClickListener(this, 11))
        binding.buttonLayout.setOnClickListener(QuranPagesClickListener(this, 22))


        colors.setOnClickListener(PageActionListener(this, 3))

        // The night-mode icon always starts in the off state. Nothing here reads a stored night
        // setting.
        nightMode.setImageResource(R.drawable.ic_night_off)

        nightMode.setOnClickListener(PageActionListener(this, 6))


        bookMarkCheck = findViewById<View>(R.id.bookmark_check) as ImageView
        // Private preference file that onPause writes the "page" position to.
        pagePrefs = getSharedPreferences("mFile", MODE_PRIVATE)


        setting.setOnClickListener(
            PageActionListener(
                this, 7
            )
        )

        // Holds 849 ids. Index 0 is page_850 and index 848 is page_002, so position p shows
        // page_(850 - p). For example, position 847 shows page_003. Every position in surahPages
        // and juzPages is meant as an index into this array.
        images = intArrayOf(
            R.drawable.page_850, R.drawable.page_849, R.drawable.page_848, R.drawable.page_847, R.drawable.page_846,
            R.drawable.page_845, R.drawable.page_844, R.drawable.page_843, R.drawable.page_842, R.drawable.page_841, R.drawable.page_840,
            R.drawable.page_839, R.drawable.page_838, R.drawable.page_837, R.drawable.page_836, R.drawable.page_835, R.drawable.page_834,
            R.drawable.page_833, R.drawable.page_832, R.drawable.page_831, R.drawable.page_830, R.drawable.page_829, R.drawable.page_828,
            R.drawable.page_827, R.drawable.page_826, R.drawable.page_825, R.drawable.page_824, R.drawable.page_823, R.drawable.page_822,
            R.drawable.page_821, R.drawable.page_820, R.drawable.page_819, R.drawable.page_818, R.drawable.page_817, R.drawable.page_816,
            R.drawable.page_815, R.drawable.page_814, R.drawable.page_813, R.drawable.page_812, R.drawable.page_811, R.drawable.page_810,
            R.drawable.page_809, R.drawable.page_808, R.drawable.page_807, R.drawable.page_806, R.drawable.page_805, R.drawable.page_804,
            R.drawable.page_803, R.drawable.page_802, R.drawable.page_801, R.drawable.page_800, R.drawable.page_799, R.drawable.page_798,
            R.drawable.page_797, R.drawable.page_796, R.drawable.page_795, R.drawable.page_794, R.drawable.page_793, R.drawable.page_792,
            R.drawable.page_791, R.drawable.page_790, R.drawable.page_789, R.drawable.page_788, R.drawable.page_787, R.drawable.page_786,
            R.drawable.page_785, R.drawable.page_784, R.drawable.page_783, R.drawable.page_782, R.drawable.page_781, R.drawable.page_780,
            R.drawable.page_779, R.drawable.page_778, R.drawable.page_777, R.drawable.page_776, R.drawable.page_775, R.drawable.page_774,
            R.drawable.page_773, R.drawable.page_772, R.drawable.page_771, R.drawable.page_770, R.drawable.page_769, R.drawable.page_768,
            R.drawable.page_767, R.drawable.page_766, R.drawable.page_765, R.drawable.page_764, R.drawable.page_763, R.drawable.page_762,
            R.drawable.page_761, R.drawable.page_760, R.drawable.page_759, R.drawable.page_758, R.drawable.page_757, R.drawable.page_756,
            R.drawable.page_755, R.drawable.page_754, R.drawable.page_753, R.drawable.page_752, R.drawable.page_751, R.drawable.page_750,
            R.drawable.page_749, R.drawable.page_748, R.drawable.page_747, R.drawable.page_746, R.drawable.page_745, R.drawable.page_744,
            R.drawable.page_743, R.drawable.page_742, R.drawable.page_741, R.drawable.page_740, R.drawable.page_739, R.drawable.page_738,
            R.drawable.page_737, R.drawable.page_736, R.drawable.page_735, R.drawable.page_734, R.drawable.page_733, R.drawable.page_732,
            R.drawable.page_731, R.drawable.page_730, R.drawable.page_729, R.drawable.page_728, R.drawable.page_727, R.drawable.page_726,
            R.drawable.page_725, R.drawable.page_724, R.drawable.page_723, R.drawable.page_722, R.drawable.page_721, R.drawable.page_720,
            R.drawable.page_719, R.drawable.page_718, R.drawable.page_717, R.drawable.page_716, R.drawable.page_715, R.drawable.page_714,
            R.drawable.page_713, R.drawable.page_712, R.drawable.page_711, R.drawable.page_710, R.drawable.page_709, R.drawable.page_708,
            R.drawable.page_707, R.drawable.page_706, R.drawable.page_705, R.drawable.page_704, R.drawable.page_703, R.drawable.page_702,
            R.drawable.page_701, R.drawable.page_700, R.drawable.page_699, R.drawable.page_698, R.drawable.page_697, R.drawable.page_696,
            R.drawable.page_695, R.drawable.page_694, R.drawable.page_693, R.drawable.page_692, R.drawable.page_691, R.drawable.page_690,
            R.drawable.page_689, R.drawable.page_688, R.drawable.page_687, R.drawable.page_686, R.drawable.page_685, R.drawable.page_684,
            R.drawable.page_683, R.drawable.page_682, R.drawable.page_681, R.drawable.page_680, R.drawable.page_679, R.drawable.page_678,
            R.drawable.page_677, R.drawable.page_676, R.drawable.page_675, R.drawable.page_674, R.drawable.page_673, R.drawable.page_672,
            R.drawable.page_671, R.drawable.page_670, R.drawable.page_669, R.drawable.page_668, R.drawable.page_667, R.drawable.page_666,
            R.drawable.page_665, R.drawable.page_664, R.drawable.page_663, R.drawable.page_662, R.drawable.page_661, R.drawable.page_660,
            R.drawable.page_659, R.drawable.page_658, R.drawable.page_657, R.drawable.page_656, R.drawable.page_655, R.drawable.page_654,
            R.drawable.page_653, R.drawable.page_652, R.drawable.page_651, R.drawable.page_650, R.drawable.page_649, R.drawable.page_648,
            R.drawable.page_647, R.drawable.page_646, R.drawable.page_645, R.drawable.page_644, R.drawable.page_643, R.drawable.page_642,
            R.drawable.page_641, R.drawable.page_640, R.drawable.page_639, R.drawable.page_638, R.drawable.page_637, R.drawable.page_636,
            R.drawable.page_635, R.drawable.page_634, R.drawable.page_633, R.drawable.page_632, R.drawable.page_631, R.drawable.page_630,
            R.drawable.page_629, R.drawable.page_628, R.drawable.page_627, R.drawable.page_626, R.drawable.page_625, R.drawable.page_624,
            R.drawable.page_623, R.drawable.page_622, R.drawable.page_621, R.drawable.page_620, R.drawable.page_619, R.drawable.page_618,
            R.drawable.page_617, R.drawable.page_616, R.drawable.page_615, R.drawable.page_614, R.drawable.page_613, R.drawable.page_612,
            R.drawable.page_611, R.drawable.page_610, R.drawable.page_609, R.drawable.page_608, R.drawable.page_607, R.drawable.page_606,
            R.drawable.page_605, R.drawable.page_604, R.drawable.page_603, R.drawable.page_602, R.drawable.page_601, R.drawable.page_600,
            R.drawable.page_599, R.drawable.page_598, R.drawable.page_597, R.drawable.page_596, R.drawable.page_595, R.drawable.page_594,
            R.drawable.page_593, R.drawable.page_592, R.drawable.page_591, R.drawable.page_590, R.drawable.page_589, R.drawable.page_588,
            R.drawable.page_587, R.drawable.page_586, R.drawable.page_585, R.drawable.page_584, R.drawable.page_583, R.drawable.page_582,
            R.drawable.page_581, R.drawable.page_580, R.drawable.page_579, R.drawable.page_578, R.drawable.page_577, R.drawable.page_576,
            R.drawable.page_575, R.drawable.page_574, R.drawable.page_573, R.drawable.page_572, R.drawable.page_571, R.drawable.page_570,
            R.drawable.page_569, R.drawable.page_568, R.drawable.page_567, R.drawable.page_566, R.drawable.page_565, R.drawable.page_564,
            R.drawable.page_563, R.drawable.page_562, R.drawable.page_561, R.drawable.page_560, R.drawable.page_559, R.drawable.page_558,
            R.drawable.page_557, R.drawable.page_556, R.drawable.page_555, R.drawable.page_554, R.drawable.page_553, R.drawable.page_552,
            R.drawable.page_551, R.drawable.page_550, R.drawable.page_549, R.drawable.page_548, R.drawable.page_547, R.drawable.page_546,
            R.drawable.page_545, R.drawable.page_544, R.drawable.page_543, R.drawable.page_542, R.drawable.page_541, R.drawable.page_540,
            R.drawable.page_539, R.drawable.page_538, R.drawable.page_537, R.drawable.page_536, R.drawable.page_535, R.drawable.page_534,
            R.drawable.page_533, R.drawable.page_532, R.drawable.page_531, R.drawable.page_530, R.drawable.page_529, R.drawable.page_528,
            R.drawable.page_527, R.drawable.page_526, R.drawable.page_525, R.drawable.page_524, R.drawable.page_523, R.drawable.page_522,
            R.drawable.page_521, R.drawable.page_520, R.drawable.page_519, R.drawable.page_518, R.drawable.page_517, R.drawable.page_516,
            R.drawable.page_515, R.drawable.page_514, R.drawable.page_513, R.drawable.page_512, R.drawable.page_511, R.drawable.page_510,
            R.drawable.page_509, R.drawable.page_508, R.drawable.page_507, R.drawable.page_506, R.drawable.page_505, R.drawable.page_504,
            R.drawable.page_503, R.drawable.page_502, R.drawable.page_501, R.drawable.page_500, R.drawable.page_499, R.drawable.page_498,
            R.drawable.page_497, R.drawable.page_496, R.drawable.page_495, R.drawable.page_494, R.drawable.page_493, R.drawable.page_492,
            R.drawable.page_491, R.drawable.page_490, R.drawable.page_489, R.drawable.page_488, R.drawable.page_487, R.drawable.page_486,
            R.drawable.page_485, R.drawable.page_484, R.drawable.page_483, R.drawable.page_482, R.drawable.page_481, R.drawable.page_480,
            R.drawable.page_479, R.drawable.page_478, R.drawable.page_477, R.drawable.page_476, R.drawable.page_475, R.drawable.page_474,
            R.drawable.page_473, R.drawable.page_472, R.drawable.page_471, R.drawable.page_470, R.drawable.page_469, R.drawable.page_468,
            R.drawable.page_467, R.drawable.page_466, R.drawable.page_465, R.drawable.page_464, R.drawable.page_463, R.drawable.page_462,
            R.drawable.page_461, R.drawable.page_460, R.drawable.page_459, R.drawable.page_458, R.drawable.page_457, R.drawable.page_456,
            R.drawable.page_455, R.drawable.page_454, R.drawable.page_453, R.drawable.page_452, R.drawable.page_451, R.drawable.page_450,
            R.drawable.page_449, R.drawable.page_448, R.drawable.page_447, R.drawable.page_446, R.drawable.page_445, R.drawable.page_444,
            R.drawable.page_443, R.drawable.page_442, R.drawable.page_441, R.drawable.page_440, R.drawable.page_439, R.drawable.page_438,
            R.drawable.page_437, R.drawable.page_436, R.drawable.page_435, R.drawable.page_434, R.drawable.page_433, R.drawable.page_432,
            R.drawable.page_431, R.drawable.page_430, R.drawable.page_429, R.drawable.page_428, R.drawable.page_427, R.drawable.page_426,
            R.drawable.page_425, R.drawable.page_424, R.drawable.page_423, R.drawable.page_422, R.drawable.page_421, R.drawable.page_420,
            R.drawable.page_419, R.drawable.page_418, R.drawable.page_417, R.drawable.page_416, R.drawable.page_415, R.drawable.page_414,
            R.drawable.page_413, R.drawable.page_412, R.drawable.page_411, R.drawable.page_410, R.drawable.page_409, R.drawable.page_408,
            R.drawable.page_407, R.drawable.page_406, R.drawable.page_405, R.drawable.page_404, R.drawable.page_403, R.drawable.page_402,
            R.drawable.page_401, R.drawable.page_400, R.drawable.page_399, R.drawable.page_398, R.drawable.page_397, R.drawable.page_396,
            R.drawable.page_395, R.drawable.page_394, R.drawable.page_393, R.drawable.page_392, R.drawable.page_391, R.drawable.page_390,
            R.drawable.page_389, R.drawable.page_388, R.drawable.page_387, R.drawable.page_386, R.drawable.page_385, R.drawable.page_384,
            R.drawable.page_383, R.drawable.page_382, R.drawable.page_381, R.drawable.page_380, R.drawable.page_379, R.drawable.page_378,
            R.drawable.page_377, R.drawable.page_376, R.drawable.page_375, R.drawable.page_374, R.drawable.page_373, R.drawable.page_372,
            R.drawable.page_371, R.drawable.page_370, R.drawable.page_369, R.drawable.page_368, R.drawable.page_367, R.drawable.page_366,
            R.drawable.page_365, R.drawable.page_364, R.drawable.page_363, R.drawable.page_362, R.drawable.page_361, R.drawable.page_360,
            R.drawable.page_359, R.drawable.page_358, R.drawable.page_357, R.drawable.page_356, R.drawable.page_355, R.drawable.page_354,
            R.drawable.page_353, R.drawable.page_352, R.drawable.page_351, R.drawable.page_350, R.drawable.page_349, R.drawable.page_348,
            R.drawable.page_347, R.drawable.page_346, R.drawable.page_345, R.drawable.page_344, R.drawable.page_343, R.drawable.page_342,
            R.drawable.page_341, R.drawable.page_340, R.drawable.page_339, R.drawable.page_338, R.drawable.page_337, R.drawable.page_336,
            R.drawable.page_335, R.drawable.page_334, R.drawable.page_333, R.drawable.page_332, R.drawable.page_331, R.drawable.page_330,
            R.drawable.page_329, R.drawable.page_328, R.drawable.page_327, R.drawable.page_326, R.drawable.page_325, R.drawable.page_324,
            R.drawable.page_323, R.drawable.page_322, R.drawable.page_321, R.drawable.page_320, R.drawable.page_319, R.drawable.page_318,
            R.drawable.page_317, R.drawable.page_316, R.drawable.page_315, R.drawable.page_314, R.drawable.page_313, R.drawable.page_312,
            R.drawable.page_311, R.drawable.page_310, R.drawable.page_309, R.drawable.page_308, R.drawable.page_307, R.drawable.page_306,
            R.drawable.page_305, R.drawable.page_304, R.drawable.page_303, R.drawable.page_302, R.drawable.page_301, R.drawable.page_300,
            R.drawable.page_299, R.drawable.page_298, R.drawable.page_297, R.drawable.page_296, R.drawable.page_295, R.drawable.page_294,
            R.drawable.page_293, R.drawable.page_292, R.drawable.page_291, R.drawable.page_290, R.drawable.page_289, R.drawable.page_288,
            R.drawable.page_287, R.drawable.page_286, R.drawable.page_285, R.drawable.page_284, R.drawable.page_283, R.drawable.page_282,
            R.drawable.page_281, R.drawable.page_280, R.drawable.page_279, R.drawable.page_278, R.drawable.page_277, R.drawable.page_276,
            R.drawable.page_275, R.drawable.page_274, R.drawable.page_273, R.drawable.page_272, R.drawable.page_271, R.drawable.page_270,
            R.drawable.page_269, R.drawable.page_268, R.drawable.page_267, R.drawable.page_266, R.drawable.page_265, R.drawable.page_264,
            R.drawable.page_263, R.drawable.page_262, R.drawable.page_261, R.drawable.page_260, R.drawable.page_259, R.drawable.page_258,
            R.drawable.page_257, R.drawable.page_256, R.drawable.page_255, R.drawable.page_254, R.drawable.page_253, R.drawable.page_252,
            R.drawable.page_251, R.drawable.page_250, R.drawable.page_249, R.drawable.page_248, R.drawable.page_247, R.drawable.page_246,
            R.drawable.page_245, R.drawable.page_244, R.drawable.page_243, R.drawable.page_242, R.drawable.page_241, R.drawable.page_240,
            R.drawable.page_239, R.drawable.page_238, R.drawable.page_237, R.drawable.page_236, R.drawable.page_235, R.drawable.page_234,
            R.drawable.page_233, R.drawable.page_232, R.drawable.page_231, R.drawable.page_230, R.drawable.page_229, R.drawable.page_228,
            R.drawable.page_227, R.drawable.page_226, R.drawable.page_225, R.drawable.page_224, R.drawable.page_223, R.drawable.page_222,
            R.drawable.page_221, R.drawable.page_220, R.drawable.page_219, R.drawable.page_218, R.drawable.page_217, R.drawable.page_216,
            R.drawable.page_215, R.drawable.page_214, R.drawable.page_213, R.drawable.page_212, R.drawable.page_211, R.drawable.page_210,
            R.drawable.page_209, R.drawable.page_208, R.drawable.page_207, R.drawable.page_206, R.drawable.page_205, R.drawable.page_204,
            R.drawable.page_203, R.drawable.page_202, R.drawable.page_201, R.drawable.page_200, R.drawable.page_199, R.drawable.page_198,
            R.drawable.page_197, R.drawable.page_196, R.drawable.page_195, R.drawable.page_194, R.drawable.page_193, R.drawable.page_192,
            R.drawable.page_191, R.drawable.page_190, R.drawable.page_189, R.drawable.page_188, R.drawable.page_187, R.drawable.page_186,
            R.drawable.page_185, R.drawable.page_184, R.drawable.page_183, R.drawable.page_182, R.drawable.page_181, R.drawable.page_180,
            R.drawable.page_179, R.drawable.page_178, R.drawable.page_177, R.drawable.page_176, R.drawable.page_175, R.drawable.page_174,
            R.drawable.page_173, R.drawable.page_172, R.drawable.page_171, R.drawable.page_170, R.drawable.page_169, R.drawable.page_168,
            R.drawable.page_167, R.drawable.page_166, R.drawable.page_165, R.drawable.page_164, R.drawable.page_163, R.drawable.page_162,
            R.drawable.page_161, R.drawable.page_160, R.drawable.page_159, R.drawable.page_158, R.drawable.page_157, R.drawable.page_156,
            R.drawable.page_155, R.drawable.page_154, R.drawable.page_153, R.drawable.page_152, R.drawable.page_151, R.drawable.page_150,
            R.drawable.page_149, R.drawable.page_148, R.drawable.page_147, R.drawable.page_146, R.drawable.page_145, R.drawable.page_144,
            R.drawable.page_143, R.drawable.page_142, R.drawable.page_141, R.drawable.page_140, R.drawable.page_139, R.drawable.page_138,
            R.drawable.page_137, R.drawable.page_136, R.drawable.page_135, R.drawable.page_134, R.drawable.page_133, R.drawable.page_132,
            R.drawable.page_131, R.drawable.page_130, R.drawable.page_129, R.drawable.page_128, R.drawable.page_127, R.drawable.page_126,
            R.drawable.page_125, R.drawable.page_124, R.drawable.page_123, R.drawable.page_122, R.drawable.page_121, R.drawable.page_120,
            R.drawable.page_119, R.drawable.page_118, R.drawable.page_117, R.drawable.page_116, R.drawable.page_115, R.drawable.page_114,
            R.drawable.page_113, R.drawable.page_112, R.drawable.page_111, R.drawable.page_110, R.drawable.page_109, R.drawable.page_108,
            R.drawable.page_107, R.drawable.page_106, R.drawable.page_105, R.drawable.page_104, R.drawable.page_103, R.drawable.page_102,
            R.drawable.page_101, R.drawable.page_100, R.drawable.page_099, R.drawable.page_098, R.drawable.page_097, R.drawable.page_096,
            R.drawable.page_095, R.drawable.page_094, R.drawable.page_093, R.drawable.page_092, R.drawable.page_091, R.drawable.page_090,
            R.drawable.page_089, R.drawable.page_088, R.drawable.page_087, R.drawable.page_086, R.drawable.page_085, R.drawable.page_084,
            R.drawable.page_083, R.drawable.page_082, R.drawable.page_081, R.drawable.page_080, R.drawable.page_079, R.drawable.page_078,
            R.drawable.page_077, R.drawable.page_076, R.drawable.page_075, R.drawable.page_074, R.drawable.page_073, R.drawable.page_072,
            R.drawable.page_071, R.drawable.page_070, R.drawable.page_069, R.drawable.page_068, R.drawable.page_067, R.drawable.page_066,
            R.drawable.page_065, R.drawable.page_064, R.drawable.page_063, R.drawable.page_062, R.drawable.page_061, R.drawable.page_060,
            R.drawable.page_059, R.drawable.page_058, R.drawable.page_057, R.drawable.page_056, R.drawable.page_055, R.drawable.page_054,
            R.drawable.page_053, R.drawable.page_052, R.drawable.page_051, R.drawable.page_050, R.drawable.page_049, R.drawable.page_048,
            R.drawable.page_047, R.drawable.page_046, R.drawable.page_045, R.drawable.page_044, R.drawable.page_043, R.drawable.page_042,
            R.drawable.page_041, R.drawable.page_040, R.drawable.page_039, R.drawable.page_038, R.drawable.page_037, R.drawable.page_036,
            R.drawable.page_035, R.drawable.page_034, R.drawable.page_033, R.drawable.page_032, R.drawable.page_031, R.drawable.page_030,
            R.drawable.page_029, R.drawable.page_028, R.drawable.page_027, R.drawable.page_026, R.drawable.page_025, R.drawable.page_024,
            R.drawable.page_023, R.drawable.page_022, R.drawable.page_021, R.drawable.page_020, R.drawable.page_019, R.drawable.page_018,
            R.drawable.page_017, R.drawable.page_016, R.drawable.page_015, R.drawable.page_014, R.drawable.page_013, R.drawable.page_012,
            R.drawable.page_011, R.drawable.page_010, R.drawable.page_009, R.drawable.page_008, R.drawable.page_007, R.drawable.page_006,
            R.drawable.page_005, R.drawable.page_004, R.drawable.page_003, R.drawable.page_002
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


        // surahPages has 115 entries and juzPages has 30. They are read only in the when block
        // below, as start positions.
        viewPager = findViewById(R.id.view_pager)
        val relativeLayout: RelativeLayout = findViewById(R.id.reader_layout)

        // Applied inside a try block. If setting the transformer throws, the exception is dropped
        // and the pager keeps working with no transformer.
        val pageTransform = PageTransform(29)

        try {
            viewPager.setPageTransformer(pageTransform)
        } catch (e: Exception) {

        }

        // The adapter gets the images array. From here on, the pager's valid positions are 0 to
        // 848.
        adapter = PageAdapter(this, this, images)
        viewPager.adapter = adapter
        bookMarkCheck.setOnClickListener(
            PageActionListener(
                this, 8
            )
        )

        // Registered before the start position is chosen, so the listener also sees that initial
        // jump; a start at position 0 is no jump, so that page is shown below.
        val pageController = PageController(this)
        // Registered before currentItem is assigned. Moving the pager to a non-zero start position
        // therefore reaches pageController like any other page change.
        viewPager.addOnPageChangeListener(pageController)

        // Every extra has a default. The ints fall back to 0, and "gopage" falls back to null,
        // which leaves goPage at 0.
        val pos = intent.getIntExtra("pos", 0)
        val callingActivity = intent.getIntExtra("calling-activity", 0)
        val lastReadPage = intent.getIntExtra("callpage", 0)
        val chosenPage = intent.getIntExtra("callpage2", 0)
        val goPageStr = intent.getStringExtra("gopage")
        if (goPageStr != null) {
            // toInt throws NumberFormatException if the string is not a plain integer, which would
            // end onCreate.
            goPage = goPageStr.toInt()
        }

        // The calling-activity code decides which extra gives the start position. 1001 uses
        // "callpage" directly, 1002 looks up the surah start for goPage, 1003 looks up the juz
        // start for pos, and 1004 uses "callpage2" directly. Any other code, including the default
        // 0, treats pos as a surah index.
        when (callingActivity) {
            1001 -> {
                viewPager.currentItem = lastReadPage
            }

            1002 -> {
                // Example: goPage 2 reads surahPages[1] = 847, which shows page_003, the page that
                // showBookmarkDialog labels Surah 2. If goPage stays 0, the index is -1 and this
                // throws.
                viewPager.currentItem = surahPages[goPage - 1]
            }

            1003 -> {
                // pos is a 0-based juz index into 30 entries. For example, pos 1 gives position
                // 821.
                viewPager.currentItem = juzPages[pos]
            }

            1004 -> {
                viewPager.currentItem = chosenPage
            }

            else -> {
                // Here pos is a 0-based surah index. pos 0 gives position 848, the last entry in
                // images.
                viewPager.currentItem = surahPages[pos]
            }
        }
        // Assigning position 0 to a pager that is already at 0 is not a page change, so the
        // listener never hears about it. This call does the work the listener would have done.
        if (viewPager.currentItem == 0) {
            pageController.showPage(0)
        }

        // Passing this as the lifecycle owner ties the callback to the activity: it only receives
        // back presses while the activity is started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    /**
     * Paints imgFlag in one flat color and keeps each pixel's own alpha. Every matrix row has
     * zeros in its multiply columns, so the output RGB comes only from the offsets r, g and b.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. imgFlag is
     * lateinit and onCreate never sets it, so it must be assigned before this method is called.
     */
    fun tintFlag(color: String) {
        val colors = Color.parseColor(color)

        // Integer division happens before toFloat. For a red byte R, (R * 65536) / 65535 leaves R.
        // For example, "#336699" gives 0x330000 / 65535 = 51.
        val r: Float = ((colors and 0xFF0000) / 65535).toFloat()
        // For a green byte G, (G * 256) / 255 leaves G, except G = 255 gives 256. ColorMatrix
        // clamps the result to 255, so the output is the same. With "#336699", 0x6600 / 255 = 102.
        val g: Float = ((colors and 0x00FF00) / 255).toFloat()
        // The blue byte needs no shift, so "#336699" gives 153 directly. The parsed color's own
        // alpha byte is never used.
        val b: Float = ((colors and 0x0000FF)).toFloat()

        // The fourth row keeps the source alpha with a factor of 1, so transparent parts of the
        // image stay transparent.
        val matrix = floatArrayOf(
            0f, 0f, 0f, 0f, r,
            0f, 0f, 0f, 0f, g,
            0f, 0f, 0f, 0f, b,
            0f, 0f, 0f, 1f, 0f
        )
        val filter = ColorMatrixColorFilter(matrix)
        imgFlag.colorFilter = filter
    }


    /**
     * Stores color under the key passed as colorKey, then refreshes the pages. onResume reads the
     * key "handsome.overlay.color.", so only that key changes the pager background.
     */
    fun selectColor(color: Int, colorKey: String) {
        // Logs the key that the color is stored under.
        Log.e("overlayColor", "overlayColor: $colorKey")
        // This is the same file and key space that onResume reads, so the value written here is
        // the one it picks up.
        val sharedPreferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE)
        // apply updates the in-memory preferences at once, so the onResume call just below already
        // sees the new value, even though the disk write may finish later.
        sharedPreferences.edit().putInt(colorKey, color).apply()
        // Makes the pager rebuild its pages so they reflect the new setting. onResume calls it
        // once more.
        adapter.notifyDataSetChanged()
        // Called directly to re-run the preference reads and background update. With voice
        // enabled, this also replaces the media player with a new one that starts.
        onResume()
        // dialog is the AppCompatDialog created in onCreate; it is closed only after the new color has
        // been applied.
        dialog.cancel()

    }

    companion object {
        @JvmField var flagShown = false
    }

    /**
     * A property initializer runs when the activity is constructed, so this object already exists
     * when onCreate registers it.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        // Closes the reader directly on back. No other back handling is consulted while this
        // callback is enabled.
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Builds a new Dialog on every call and stores its views in the class fields, which replaces
     * those from any earlier call. setCancelable(false) means the back key and outside taps do not
     * close it, so only the listeners on btnCancel and btnSave (codes 4 and 5) are wired to handle
     * it. The text depends on isRowExist, which onResume set for the current position.
     */
    fun showBookmarkDialog() {
        bookmarkDialog = Dialog(this)
        // The !! throws if the dialog has no window. The transparent background lets the layout's
        // own shape show instead of the default dialog frame.
        bookmarkDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        bookmarkDialog.setCancelable(false)
        bookmarkDialog.setContentView(R.layout.dialog_bookmark)

        btnSave = bookmarkDialog.findViewById<View>(R.id.btn_save) as TextView
        btnCancel = bookmarkDialog.findViewById<View>(R.id.btn_cancel) as ImageView
        txtOption = bookmarkDialog.findViewById<View>(R.id.tv_option) as TextView
        surahNo = bookmarkDialog.findViewById<View>(R.id.tv_surah_no) as TextView
        surah = bookmarkDialog.findViewById<View>(R.id.tv_surah) as TextView
        textPage = bookmarkDialog.findViewById<View>(R.id.tv_page) as TextView

        // Only the remove case changes txtOption. In the add case, txtOption keeps the text from
        // the layout.
        if (isRowExist) {
            txtOption.text = "Remove Bookmark"
            btnSave.text = "Remove Bookmark"
        } else {
            btnSave.text = "Add Bookmark"
        }

        // Turns the pager position into a page number, mirroring the images order. For example,
        // position 847 gives page 3, and positions 0 to 848 give pages 850 to 2. The local name
        // hides the field from here to the end of the method.
        val page = 850 - this.page
        textPage.text = "Page No      " + page

        // Each check below is a separate if, not an else chain. When ranges overlap, the later one
        // wins. For example, page 68 matches both the Surah 2 and Surah 3 ranges, and ends up
        // labelled Surah 3. Taken together, the checks cover every page from 2 to 850.
        if (page == 2) {
            surahNo.text = "Surah No  1 "
            surah.text = "Surah is الفاتحة "
        }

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

        // From here on, many single pages carry one or more surahs. A label may list two or three
        // numbers and names for one page.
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

        // Both buttons get a PageActionListener with the activity and their own code. These are
        // the only handlers set on this dialog, since it cannot be cancelled.
        btnCancel.setOnClickListener(PageActionListener(this, 4))

        btnSave.setOnClickListener(PageActionListener(this, 5))

        // Shown last, after all text is filled, so the dialog never appears with only some of its
        // labels set.
        bookmarkDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any vibration still running, because the vibrator belongs to the shared helper and
        // would otherwise outlive this screen. The page-turn player is released with the screen.
        AppStoreHelper.vibrator?.cancel()
        // The ?. skips the call if player creation returned null. Later calls on a released player
        // are not allowed.
        mediaPlayer?.release()
    }

    /**
     * Also runs right after onCreate, and again whenever selectColor calls it. Each run reloads
     * the sound setting, the bookmark state for the current page field and the overlay color, then
     * refreshes the pager. Nothing is cached between runs.
     */
    public override fun onResume() {
        super.onResume()
        val sharedPreferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE)
        // The default is off. Until the preference has been written, the player stays muted and
        // the voice icon shows off.
        isVoiceOn = sharedPreferences.getBoolean("handsome.volume", false)

        if (isVoiceOn) {
            // A new player replaces the old one on every resume with voice on; the previous player
            // is released first.
            mediaPlayer?.release()
            // MediaPlayer.create can return null, so the start and volume calls that follow are
            // skipped in that case.
            mediaPlayer = MediaPlayer.create(this, R.raw.page_turn)
            // Starts playback immediately. With sound on, every resume and every selectColor call
            // plays the page-turn sound once.
            mediaPlayer?.start()
            mediaPlayer?.setVolume(1f, 1f)
            voice.setBackgroundResource(R.drawable.voice_on)
        } else {
            // When sound is off, the existing player is kept and only its volume is set to zero.
            mediaPlayer?.setVolume(0f, 0f)
            voice.setBackgroundResource(R.drawable.voice_off)
        }

        // Checks the page on screen. The !! throws if dao() returns null.
        isRowExist = db.dao()?.isPageBookmarked(page)!!

        // Shows the bookmark state of the page field on the toolbar icon. onResume computes
        // isRowExist only after that field has its value.
        if (isRowExist) {
            binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_on)
        } else {
            binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off)
        }

        val shared = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE)
        // The default is 0, which maps to overlay_default when nothing has been stored yet.
        val overlayColor = shared.getInt("handsome.overlay.color.", 0)

        // Maps the stored index to a color resource. Example: selectColor(4,
        // "handsome.overlay.color.") stores 4, which selects overlay_4. Values outside 0 to 15
        // fall back to overlay_default.
        val color = when (overlayColor) {
            0 -> R.color.overlay_default

            1 -> R.color.overlay_1
            2 -> R.color.overlay_2

            3 -> R.color.overlay_3

            4 -> R.color.overlay_4

            5 -> R.color.overlay_5

            6 -> R.color.overlay_6

            7 -> R.color.overlay_7

            8 -> R.color.overlay_8

            9 -> R.color.overlay_9

            10 -> R.color.overlay_10

            11 -> R.color.overlay_11

            12 -> R.color.overlay_12

            13 -> R.color.overlay_13

            14 -> R.color.overlay_14

            15 -> R.color.overlay_15
            else -> R.color.overlay_default
        }

        // getColor turns the resource id into an ARGB int. The color goes on the pager itself,
        // behind its pages.
        viewPager.setBackgroundColor(getColor(color))

        // Forces the pages to be rebuilt with the settings just read.
        adapter.notifyDataSetChanged()

    }


    /**
     * Runs on every pause, including just before the activity is destroyed, so the last pager
     * position is written every time the screen leaves the foreground.
     */
    override fun onPause() {
        // Saves the current page before super.onPause, so any later screen that reads the "page"
        // preference sees it.
        val prefsEditor: SharedPreferences.Editor = pagePrefs.edit()
        // Stored under "page" in the "mFile" file that onCreate opened, as a pager position rather
        // than the 850 - page number that the dialog shows.
        prefsEditor.putInt("page", page)
        prefsEditor.apply()
        super.onPause()
        // Called after super.onPause. The ?. skips it when the player was never created.
        mediaPlayer?.pause()
    }


}
