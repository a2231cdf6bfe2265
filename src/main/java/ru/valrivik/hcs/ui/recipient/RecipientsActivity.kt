package ru.valrivik.hcs.ui.recipient

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ru.valrivik.hcs.R
import ru.valrivik.hcs.activities.base.BaseAuthActivity
import ru.valrivik.hcs.databinding.ActivityRecipientsBinding

class RecipientsActivity : BaseAuthActivity() {
    override fun beforeClose() {  }

    override fun onHcsCreate(savedInstanceState: Bundle?) {

        val binding = DataBindingUtil.setContentView<ActivityRecipientsBinding>(this,
            R.layout.activity_recipients)

        setupToolbar()

        // The list fragment is the screen's whole content, hosted in R.id.fragment; a re-created
        // activity gets it back from the fragment manager.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, RecipientsListFragment())
            .commit()
    }

    /**
     * The title is restored on every resume because fragments may replace it;
     * RecipientTemplateFragment sets its own title in onCreate.
     */
    override fun onResume() {
        super.onResume()
        supportActionBar?.setTitle(R.string.title_recipients)
    }
}
