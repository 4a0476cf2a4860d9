/*
 * Shows a bottom popup with three four-column grids of functions: documents, cards and take-photo
 * modes. When lIiIll1I1li runs, it builds each grid's items from the companion lists by index,
 * pairing an id, an icon and a resolved title into an AllFunctionBean, and hands them to that
 * grid's own AllFunctionAdapter. A tap passes that bean to the matching FunctionClickListener
 * callback and then calls i1I1lIIIlliili1; the close button also calls it. The binding and the
 * listener are the only per-instance state.
 */
package com.elvivan.implement_module_camera.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.resource.getString
import com.elvivan.implement_module_camera.databinding.XpopupAllFunctionBinding
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.AllFunctionAdapter
import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.module.common.R
import com.lxj.xpopup.core.BottomPopupView

class AllFunctionXpopup(context: Context) : BottomPopupView(context) {

    /**
     * Each grid reports to its own callback: docRecycler taps go to onDocClick, cardRecycler taps
     * to onCardClick and takePhotoRecycler taps to onHandwriteClick, each with the bean built for
     * the tapped position.
     */
    interface FunctionClickListener {
        fun onDocClick(bean: AllFunctionBean)
        fun onCardClick(bean: AllFunctionBean)
        fun onHandwriteClick(bean: AllFunctionBean)
    }

    /**
     * Optional: when it is unset, a tap still calls i1I1lIIIlliili1, but no callback fires.
     */
    var listener: FunctionClickListener? = null

    private var binding:XpopupAllFunctionBinding? = null

    /**
     * These lists live in the companion, so every instance reads the same mutable lists, and a
     * change to one alters every popup bound after it.
     */
    companion object{

        /**
         * Parallel to docTitles and docIconIds, so entry i of each describes one item: index 0
         * pairs doc_ocr with id 2 and camera_all_function_doc. All three lists hold 7 entries. The
         * titles list drives the loop, so a shorter id or icon list would throw
         * IndexOutOfBoundsException.
         */
        val functionIds = mutableListOf(2,0,4,7,6,3,5)
        val docTitles = mutableListOf(
            R.string.doc_ocr,R.string.home_work,R.string.take_photo_learn_wrod,R.string.image_to_pdf
            ,R.string.image_to_word,R.string.take_photo_count,R.string.take_photo_area
        )
        val docIconIds = mutableListOf(
            com.elvivan.implement_module_camera.R.mipmap.camera_all_function_doc,com.elvivan.implement_module_camera.R.mipmap.camera_all_function_homework
            ,com.elvivan.implement_module_camera.R.mipmap.camera_all_function_ocr,com.elvivan.implement_module_camera.R.mipmap.camera_all_function_pdf
            ,com.elvivan.implement_module_camera.R.mipmap.camera_all_function_word,com.elvivan.implement_module_camera.R.mipmap.camera_all_function_count
            ,com.elvivan.implement_module_camera.R.mipmap.camera_all_function_area
        )

        /**
         * Parallel to cardTitles and cardIconIds, with 9 entries each. Unlike the doc ids, these
         * run 0 to 8 in list order, so each id equals its position.
         */
        val cardTypes = mutableListOf(
            0, // 单张卡片
            1, // 身份证
            2, // 户口本（户口簿）首页
            3, // 户口本（户口簿）
            4, // 中国大陆营业执照
            5, // 护照
            6, // 驾许号
            7, // 驾照
            8
        ) // 双面证件
        val cardTitles = mutableListOf(
            R.string.single_card, R.string.id_card, R.string.reg_book, R.string.reg_book_double, R.string.business_license, R.string.pass_port, R.string.driver_license, R.string.driving_license, R.string.double_cards
        )
        val cardIconIds = mutableListOf(
            com.elvivan.implement_module_camera.R.mipmap.camera_all_function_single_card, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_idcard, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_reg, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_reg_dou, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_business_license, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_passport, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_driver_license, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_driving_license, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_card_dou
        )


        /**
         * The same pairing rule applies to the take-photo grid, with 3 entries per list: index 0
         * gives id 1 with take_photo_home_work.
         */
        val takePhotoIds = mutableListOf(1,0,2)
        val takePhotoTitles = mutableListOf(
            R.string.take_photo_home_work, R.string.take_photo_book, R.string.home_work_de_hand_write
        )
        val takePhotoIconIds = mutableListOf(
            com.elvivan.implement_module_camera.R.mipmap.camera_all_function_take_hw_pic, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_take_book, com.elvivan.implement_module_camera.R.mipmap.camera_all_function_de_handwrite
        )
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.implement_module_camera.R.layout.xpopup_all_function
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        // binding stays null until this runs, so the grids are built only here.
        binding = XpopupAllFunctionBinding.bind(popupImplView)

        binding?.let {
            val dataList = mutableListOf<AllFunctionBean>()
            docTitles.forEachIndexed { index, item ->
                dataList.add(AllFunctionBean(functionIds[index],docIconIds[index],getString(item)))
            }
            val docAdapter = AllFunctionAdapter()
            docAdapter.lll1lII1IIIi1lIi(dataList)
            // The listener gets the tapped item before i1I1lIIIlliili1 is called. The cast back to
            // AllFunctionBean holds because only AllFunctionBean items are added to this adapter.
            docAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onDocClick(adapter.getItem(position) as AllFunctionBean)
                i1I1lIIIlliili1()
            }
            it.docRecycler.adapter = docAdapter
            // With four columns, the 7 doc items fill two rows (4 + 3).
            it.docRecycler.layoutManager = GridLayoutManager(context,4)


            val cardDataList = mutableListOf<AllFunctionBean>()
            cardTitles.forEachIndexed { index, item ->
                cardDataList.add(AllFunctionBean(cardTypes[index],cardIconIds[index],getString(item)))
            }
            val cardAdapter = AllFunctionAdapter()
            cardAdapter.lll1lII1IIIi1lIi(cardDataList)
            cardAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onCardClick(adapter.getItem(position) as AllFunctionBean)
                i1I1lIIIlliili1()
            }
            it.cardRecycler.adapter = cardAdapter
            // The 9 card items take three rows (4 + 4 + 1).
            it.cardRecycler.layoutManager = GridLayoutManager(context,4)


            val handwriteDataList = mutableListOf<AllFunctionBean>()
            takePhotoTitles.forEachIndexed { index, item ->
                handwriteDataList.add(AllFunctionBean(takePhotoIds[index],
                    takePhotoIconIds[index],getString(item)))
            }
            val handwriteAdapter = AllFunctionAdapter()
            handwriteAdapter.lll1lII1IIIi1lIi(handwriteDataList)
            handwriteAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onHandwriteClick(adapter.getItem(position) as AllFunctionBean)
                i1I1lIIIlliili1()
            }
            it.takePhotoRecycler.adapter = handwriteAdapter
            // The 3 take-photo items fit in one row.
            it.takePhotoRecycler.layoutManager = GridLayoutManager(context,4)

            // The close button only calls i1I1lIIIlliili1 and sends no listener callback.
            it.closeButton.setOnClickListener { i1I1lIIIlliili1() }


        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

}
