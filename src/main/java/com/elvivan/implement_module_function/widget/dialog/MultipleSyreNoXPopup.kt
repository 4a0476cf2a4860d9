/*
 * A bottom sheet for swapping several template faces at once. The upper list shows face images
 * from FileStorage and the lower list shows the faces from a ReloadingBean. Tapping a user face,
 * or calling addFaceFile, puts that image into the checked template slot, and updateConfirmButton
 * enables the start button only while some slot holds an image. On confirm, the filled slots
 * become parallel lists of image paths and face ids, and the start listener gets them after
 * dismiss. The gallery listener is handed to the adapter in onCreate, so it has to be set before
 * then.
 */
package com.elvivan.implement_module_function.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.implement_module_function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.XpopupMultipleSyreNoBinding
import com.elvivan.module.common.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.util.FileStorage
import java.io.File
import me.charity.core.R as CoreR

class MultipleSyreNoXPopup(context: Context) : BottomPopupView(context) {

    // <editor-fold defaultstate="collapsed" desc="view">
    private var mBinding: XpopupMultipleSyreNoBinding? = null
    /**
     * Gets two lists of equal length, where index i of each belongs to the same filled template
     * slot.
     */
    private var startChangeMultiplePictureFaceClickListener: ((List<String>, List<String>) -> Unit)? = null
    private var onStartGalleryClickListener: ((Boolean) -> Unit)? = null

    private val mUserFaceAdapter: UserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    private val mMultipleFaceAdapter: MultipleFaceAdapter by lazy {
        MultipleFaceAdapter()
    }

    /**
     * Holds the entries of template_face_array, and is cleared and refilled on each
     * setMultipleFaceData.
     */
    private var faceList: MutableList<MultipleChangeFaceBean> = mutableListOf()

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="popup">

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout inflated from getImplLayoutId.
        val binding = XpopupMultipleSyreNoBinding.bind(popupImplView)
        mBinding = binding

        binding.closeButton.setOnClickListener {
            dismiss()
        }


        binding.startChangeButton.setOnClickListener {
            // Keeps adapter order, so slots [A filled, B empty, C filled] give paths [A, C] and
            // ids [A.id, C.id]. A filled slot with a null id throws at the !! below.
            val selectedList = mMultipleFaceAdapter.data.filter { it.faceImageFile != null }
            val imagePaths = ArrayList<String>()
            val faceIds = ArrayList<String>()
            selectedList.forEach {
                imagePaths.add(it.faceImageFile!!.absolutePath)
                faceIds.add(it.id!!)
            }
            // The popup is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss()
            startChangeMultiplePictureFaceClickListener?.invoke(imagePaths, faceIds)

        }

        val mContext = binding.userFaceRecyclerView.context

        binding.userFaceRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        mUserFaceAdapter.setOnItemClickListener { _, _, position ->

            val userFaceBean = mUserFaceAdapter.getItem(position)
            // The cast throws if faceImage holds anything other than a File.
            val file = userFaceBean.faceImage as File
            mMultipleFaceAdapter.replaceCheckedFaceImage(file)
            updateConfirmButton()
        }

        binding.userFaceRecyclerView.adapter = mUserFaceAdapter

        binding.userFaceRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                binding.userFaceRecyclerView.context,
                0
            ).apply {
                setParams(
                    R.color.transparent,
                    CoreR.dimen.dp_12,
                    CoreR.dimen.dp_16,
                    CoreR.dimen.dp_16
                )
            }
        )

        // Shown when loadUserFaces finds no images in storage.
        mUserFaceAdapter.setEmptyView(R.layout.item_multiple_user_face_empty)

        binding.multipleFaceRecyclerView.layoutManager =
            LinearLayoutManager(binding.multipleFaceRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        // Passes the listener value held right now, so setting a listener later does not reach the
        // adapter.
        mMultipleFaceAdapter.setOnWarningCallback(onStartGalleryClickListener)
        mMultipleFaceAdapter.setOnRemoveCallback { updateConfirmButton() }

        // Faces that already have an image are not selectable; tapping the checked one is handled by the adapter
        mMultipleFaceAdapter.setOnItemClickListener { _, _, position ->

            val replaceBean = mMultipleFaceAdapter.getItem(position)
            if (replaceBean.faceImageFile != null) {
                return@setOnItemClickListener
            }
            if (replaceBean.isChecked) {
                mMultipleFaceAdapter.showChoiceFaceXPopup()
                return@setOnItemClickListener
            }
            // Reached only for an empty, unchecked slot.
            mMultipleFaceAdapter.selectFaceAt(position)
        }

        binding.multipleFaceRecyclerView.adapter = mMultipleFaceAdapter
        binding.multipleFaceRecyclerView.addItemDecoration(
            SpacesItemDecoration(binding.multipleFaceRecyclerView.context, 0).apply {
                setParams(
                    R.color.transparent,
                    CoreR.dimen.dp_45,
                    CoreR.dimen.dp_50,
                    CoreR.dimen.dp_0
                )
            }
        )
    }

    /**
     * Each call rebuilds the user faces from storage and runs removeMissingFaceImages before
     * recomputing the button. The button then reflects the adapter data left after that removal.
     */
    override fun IilI1i111IiI() {
        super.IilI1i111IiI()

        loadUserFaces()

        mMultipleFaceAdapter.removeMissingFaceImages()

        updateConfirmButton()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_multiple_face_change
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears only this popup's stored reference. Anything the adapter got in onCreate is not
        // affected.
        setOnStartGalleryClickListener(null)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="public fun">

    fun addFaceFile(faceFile: File) {
        // Inserting at position 0 puts the newest file first. The file then fills the checked
        // slot, as if it had been tapped in the list.
        mUserFaceAdapter.insertFace(faceFile, 0, false)
        mMultipleFaceAdapter.replaceCheckedFaceImage(faceFile)
        updateConfirmButton()
    }


    fun setMultipleFaceData(reloadingBean: ReloadingBean) {

        // A null or empty array returns here, leaving the previous faceList and adapter contents
        // in place.
        if (reloadingBean.template_face_array.isNullOrEmpty()) {
            return
        }

        this.reloadingBean = reloadingBean
        faceList.clear()
        faceList.addAll(reloadingBean.template_face_array!!)

        // Check the first face when none is checked yet
        if (faceList.isNotEmpty() && faceList.firstOrNull { it.isChecked } == null) {
            faceList[0].isChecked = true
        }


        // The adapter receives faceList after any default check has been applied.
        mMultipleFaceAdapter.lll1lII1IIIi1lIi(faceList)
    }

    fun setOnStartGalleryClickListener(listener: ((Boolean) -> Unit)? = null) {
        onStartGalleryClickListener = listener
    }

    fun setStartChangeMultiplePictureFaceClickListener(listener: ((List<String>, List<String>) -> Unit)? = null) {
        startChangeMultiplePictureFaceClickListener = listener
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="private fun">
    // <editor-fold defaultstate="collapsed" desc="private view">


    private fun updateConfirmButton() {
        // For example, with no slot filled the button is disabled and the hint shows. INVISIBLE
        // rather than GONE keeps the hint's space, so the layout does not shift.
        val hasSelectedFace = mMultipleFaceAdapter.data.any {
            it.faceImageFile != null
        }

        // mBinding is null until onCreate, so calls before that change nothing on screen.
        mBinding?.apply {
            startChangeButton.isEnabled = hasSelectedFace
            selectFaceHint.visibility = if (hasSelectedFace) View.INVISIBLE else View.VISIBLE
        }

    }

    private fun loadUserFaces() {
        val userFaceList = mutableListOf<UserFaceBean>()
        // Each file from listFaceImages becomes one UserFaceBean, in the order the files are
        // returned.
        val faceImageList = FileStorage.listFaceImages().map {
            UserFaceBean().apply {
                faceImage = it
            }
        }
        userFaceList.addAll(faceImageList)
        mUserFaceAdapter.lll1lII1IIIi1lIi(userFaceList)
    }

    // </editor-fold>

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="module data">

    private var reloadingBean: ReloadingBean? = null


    // </editor-fold>

}
