/*
 * Shows the list of levels passed in the intent extra "LEVEL_LIST" as a grid with five columns and
 * 15dp spacing, using the adapter from LevelAdapterFactory.
 */
package com.live.jk.mine.views.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.live.jk.mine.entity.LevelResponse
import com.live.ngjk.R
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import androidx.recyclerview.widget.RecyclerView

import unnamed.DensityUtils2
import unnamed.LevelAdapterFactory

class LevelInstructionActivity : AppCompatActivity() {

    /**
     * The adapter is created on first access in onCreate and kept for the life of the activity.
     */
    val levelInstructionAdapter by lazy(LevelAdapterFactory())

    // The level grid of activity_level_instruction.
    private val levelList: RecyclerView get() = findViewById<RecyclerView>(R.id.levelList)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_instruction)
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)  //状态栏字体是深色，不写默认为亮色
                .titleBar(R.id.content)  //解决状态栏和布局重叠问题
                .init()

        // The cast is unchecked. If the extra is missing, the null cannot be cast to the non-null
        // list type, so onCreate throws.
        val dataList = intent.getSerializableExtra("LEVEL_LIST") as MutableList<LevelResponse.LevelBean>
        levelList.layoutManager = GridLayoutManager(this, 5)
        // The third argument, true, also adds the spacing along the outer edges of the grid.
        levelList.addItemDecoration(GridSpacingItemDecoration(5, DensityUtils2.dp2px(15f), true))
        levelList.adapter = levelInstructionAdapter
        levelInstructionAdapter.setNewInstance(dataList)
    }
}
