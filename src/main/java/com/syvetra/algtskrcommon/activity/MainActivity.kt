/*
 * Inflates the main layout, looks up the age-select dropdown by its id and calls
 * updateBackground(true) on it once, during creation.
 */
package com.syvetra.algtskrcommon.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvetra.algtskrcommon.R
import com.syvetra.algtskrcommon.views.DropdownAgeSelectView

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val dropdownAgeSelectView = findViewById<DropdownAgeSelectView>(R.id.dropdown_test_view)
        dropdownAgeSelectView.updateBackground(true)
    }
}
