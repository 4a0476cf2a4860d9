/*
 * Defines String keys for data handed between screens, plus a long run of int constants. A key
 * works only if the code that stores a value and the code that reads it use the same exact text,
 * so both sides should refer to the same constant. The ints repeat values freely; for example,
 * ONE_CODE_A through ONE_CODE_Q all equal 1, so comparing against any of them gives the same
 * result. Four ints (SCAN_STATE_CODE, SCAN_MODE_CODE, SHARE_MODE_CODE, CROP_MODE_CODE) are mutable
 * static fields that are shared by the whole process and stay 0 until assigned.
 */
package app.route;

/**
 * 意图Extra参数配置类
 * 管理Activity间传递数据的键名
 */
public class IntentExtras {
    // 相机网格开关
    public static final String CAMERA_GRID_SWITCH = "camera_grid_switch";

    // 相机闪光灯开关
    public static final String CAMERA_FLASH_SWITCH = "camera_flash_switch";

    // 文件名称变化
    public static final String FILE_NAME_CHANGE = "file_name_change";

    /**
     * This key pairs with FILE_NAME_CHANGE above; the two are distinct strings, so a path and a
     * name can travel together.
     */
    public static final String FILE_PATH_CHANGE = "file_path_change";

    /**
     * "out_file_path", "out_path" and "out_real_path" are three different keys, and a value stored
     * under one is not found under another.
     */
    public static final String EXTRA_OUT_FILE_PATH = "out_file_path";

    // 跳转到文档中心携带生成的文件名称

    public static final String MAIN_JUMP_DOCUMENT_OUT_FILES = "main_jump_document_out_files";

    // 跳转到文档中心携带识别结果

    public static final String MAIN_JUMP_DOCUMENT_RESULT = "main_jump_document_result";

    // 跳转到文档中心携带PDF转图片结果

    public static final String MAIN_JUMP_DOCUMENT_PDF_TO_IMAGE = "main_jump_document_pdf_to_image";

    // 从自动计数跳转

    public static final String MAIN_JUMP_FROM_AUTO_COUNT = "main_jump_from_auto_count";

    // 类型

    public static final String EXTRA_TYPE = "type";

    /**
     * EXTRA_OUT_PATH and EXTRA_OUT_TYPE share the out_ form with EXTRA_OUT_REAL_PATH below.
     */
    public static final String EXTRA_OUT_PATH = "out_path";

    public static final String EXTRA_OUT_TYPE = "out_type";

    public static final String EXTRA_OUT_REAL_PATH = "out_real_path";

    // 文件来源类型

    public static final String FILE_FROM_TYPE = "file_from_type";

    /**
     * This field is not final, so it holds the default 0 until some class assigns it, and every
     * reader then sees that shared value.
     */
    public static int SCAN_STATE_CODE;
    public static int SCAN_MODE_CODE;
    /**
     * CALL_SHOW_NAME is the only String among the int codes, and unlike the keys above it starts
     * with a capital letter.
     */
    public static final String CALL_SHOW_NAME = "CallShow";
    public static int SHARE_MODE_CODE;
    public static int CROP_MODE_CODE;
    /**
     * The negative codes run from -6 up to -1, one constant per value.
     */
    public static final int MINUS_SIX_CODE = -6;
    public static final int MINUS_FIVE_CODE = -5;
    public static final int MINUS_FOUR_CODE = -4;
    public static final int MINUS_THREE_CODE = -3;
    public static final int MINUS_TWO_CODE = -2;
    public static final int MINUS_ONE_CODE = -1;
    /**
     * ZERO_CODE_B and ZERO_CODE both hold 0, so they are interchangeable in comparisons.
     */
    public static final int ZERO_CODE_B = 0;
    public static final int ZERO_CODE = 0;
    /**
     * Because many names share a value, a switch cannot use two of them as case labels; ONE_CODE_A
     * and ONE_CODE_B together would be duplicate labels and fail to compile.
     */
    public static final int ONE_CODE_A = 1;
    public static final int ONE_CODE_B = 1;
    public static final int ONE_CODE_C = 1;
    public static final int ONE_CODE_D = 1;
    public static final int ONE_CODE_E = 1;
    public static final int ONE_CODE_F = 1;
    public static final int ONE_CODE_G = 1;
    public static final int ONE_CODE_H = 1;
    public static final int ONE_CODE_I = 1;
    public static final int ONE_CODE_J = 1;
    public static final int ONE_CODE_K = 1;
    public static final int ONE_CODE_L = 1;
    public static final int ONE_CODE_M = 1;
    public static final int ONE_CODE_N = 1;
    public static final int ONE_CODE_O = 1;
    public static final int ONE_CODE_P = 1;
    public static final int ONE_CODE_Q = 1;
    /**
     * TWO_CODE_A through TWO_CODE_N are all 2, and so are ENTRY_MODE_TWO and SPECIAL_MODE_TWO
     * further down.
     */
    public static final int TWO_CODE_A = 2;
    public static final int TWO_CODE_B = 2;
    public static final int TWO_CODE_C = 2;
    public static final int TWO_CODE_D = 2;
    public static final int TWO_CODE_E = 2;
    public static final int TWO_CODE_F = 2;
    public static final int TWO_CODE_G = 2;
    public static final int TWO_CODE_H = 2;
    public static final int TWO_CODE_I = 2;
    public static final int TWO_CODE_J = 2;
    public static final int TWO_CODE_K = 2;
    public static final int TWO_CODE_L = 2;
    public static final int TWO_CODE_M = 2;
    public static final int TWO_CODE_N = 2;
    /**
     * THREE_CODE_A through THREE_CODE_O are all 3.
     */
    public static final int THREE_CODE_A = 3;
    public static final int THREE_CODE_B = 3;
    public static final int THREE_CODE_C = 3;
    public static final int THREE_CODE_D = 3;
    public static final int THREE_CODE_E = 3;
    public static final int THREE_CODE_F = 3;
    public static final int THREE_CODE_G = 3;
    public static final int THREE_CODE_H = 3;
    public static final int THREE_CODE_I = 3;
    public static final int THREE_CODE_J = 3;
    public static final int THREE_CODE_K = 3;
    public static final int THREE_CODE_L = 3;
    public static final int THREE_CODE_M = 3;
    public static final int THREE_CODE_N = 3;
    public static final int THREE_CODE_O = 3;
    public static final int ENTRY_MODE_TWO = 2;
    public static final int SPECIAL_MODE_TWO = 2;

    /**
     * FOUR_CODE_A through FOUR_CODE_G equal 4, as does PAINTING_MODE_FOUR below.
     */
    public static final int FOUR_CODE_A = 4;
    public static final int FOUR_CODE_B = 4;
    public static final int FOUR_CODE_C = 4;
    public static final int FOUR_CODE_D = 4;
    public static final int FOUR_CODE_E = 4;
    public static final int FOUR_CODE_F = 4;
    public static final int FOUR_CODE_G = 4;
    /**
     * FIVE_CODE_A through FIVE_CODE_C equal 5, as does EFFECT_MODE_FIVE.
     */
    public static final int FIVE_CODE_A = 5;
    public static final int FIVE_CODE_B = 5;
    public static final int FIVE_CODE_C = 5;
    /**
     * SIX_CODE_B and SIX_CODE are both 6, even though they are declared apart.
     */
    public static final int SIX_CODE_B = 6;
    public static final int PAINTING_MODE_FOUR = 4;
    public static final int EFFECT_MODE_FIVE = 5;
    public static final int SIX_CODE = 6;
    /**
     * PAGE_LIMIT_CODE is the only constant equal to 9, and it is placed between the 6 and 7
     * groups, so declaration order does not follow value.
     */
    public static final int PAGE_LIMIT_CODE = 9;
    public static final int SEVEN_CODE_A = 7;
    public static final int SEVEN_CODE_B = 7;
    public static final int SEVEN_CODE_C = 7;
    public static final int EIGHT_CODE_A = 8;
    public static final int EIGHT_CODE_B = 8;
    /**
     * TEN_CODE is the largest value defined here.
     */
    public static final int TEN_CODE = 10;
}
