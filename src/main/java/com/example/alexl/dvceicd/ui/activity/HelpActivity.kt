/*
 * Shows a help screen whose nine entries each open ShowPDFActivity with a fixed index. initView
 * lists the nine setting-bar view ids, and onClick maps each of those ids to an index from 0 to 8
 * that it passes to ShowPDFActivity.start.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity

/**
 * 帮助文档
 */
class HelpActivity : AppActivity() {
    override fun initView() {
        // These ids are passed to setOnClickListener so that their clicks reach onClick below; a
        // new help entry needs its id added both here and in the when block.
        setOnClickListener(
            R.id.sb_help_rest_password,
            R.id.sb_help_warn,
            R.id.sb_help_timeTask,
            R.id.sb_help_cost,
            R.id.sb_help_share,
            R.id.sb_help_history,
            R.id.sb_help_permission,
            R.id.sb_help_device,
            R.id.sb_help_camera,
        )
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_help

    }

    /**
     * Indices follow the order the ids are registered, so tapping sb_help_cost, the fourth entry,
     * starts ShowPDFActivity with 3; an id with no branch does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.sb_help_rest_password -> {
                ShowPDFActivity.start(this, 0)
            }
            R.id.sb_help_warn -> {
                ShowPDFActivity.start(this, 1)
            }
            R.id.sb_help_timeTask -> {
                ShowPDFActivity.start(this, 2)
            }
            R.id.sb_help_cost -> {
                ShowPDFActivity.start(this, 3)
            }
            R.id.sb_help_share -> {
                ShowPDFActivity.start(this, 4)
            }
            R.id.sb_help_history -> {
                ShowPDFActivity.start(this, 5)
            }
            R.id.sb_help_permission -> {
                ShowPDFActivity.start(this, 6)
            }
            R.id.sb_help_device -> {
                ShowPDFActivity.start(this, 7)
            }
            R.id.sb_help_camera -> {
                ShowPDFActivity.start(this, 8)
            }

        }
    }
}
