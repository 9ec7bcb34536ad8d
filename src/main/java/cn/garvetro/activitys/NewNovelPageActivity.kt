/*
 * Shows the new-novel page screen, applying ThemeUtil's transparent status bar setting before
 * inflating activity_new_novel_page as its content.
 */
package cn.garvetro.activitys

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.garvetro.R
import cn.garvetro.utils.ThemeUtil

class NewNovelPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.setStatusBarTransparent(this, true, false)
        setContentView(R.layout.activity_new_novel_page)
    }
}
