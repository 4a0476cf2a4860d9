package com.elvivan.implement_module_function.pack_mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.FileStorage
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_function.pack_mine.adapter.WallPagerManageAdapter
import com.elvivan.module.common.databinding.ActivityWallPagerManageBinding
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import minepresenter.WallPagerManagePresenter
import mvp.BaseView
import java.io.File

/**
 * 我的壁纸: the wallpapers the user has made, as stored in the wallpaper folder, in a two-column grid.
 */
@Route(path = "/common/mine/WallPagerManageActivity")
class WallPagerManageActivity :
    Hilt_WallPagerManageActivity<ActivityWallPagerManageBinding, BaseView, WallPagerManagePresenter<BaseView>>(),
    BaseView {

    lateinit var mWallPagerManageAdapter: WallPagerManageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("我的壁纸")
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mWallPagerManageAdapter
            addItemDecoration(GridSpaceItemDecoration(this@WallPagerManageActivity, R.dimen.dp_11))
        }
    }

    override fun onResume() {
        super.onResume()
        // The folder (one subfolder a day) is read again on every return, so a wallpaper made
        // meanwhile shows up.
        val files = File(FileStorage.wallpaperDir).walk()
            .filter { it.isFile && !it.name.startsWith(".") }
            .sortedByDescending { it.lastModified() }
            .toList()
        mWallPagerManageAdapter.setList(files)
    }

    override fun onClick(v: View) {}
}
