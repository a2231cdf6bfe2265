/*
 * Shows one recipient's meters in a list and opens a meter's template screen when a row linked to
 * that recipient is tapped. The recipient id comes from the fragment arguments and is passed to
 * the view model factory under "uid". Each meter list the view model emits rebuilds the list
 * adapter, using the current house's recipient. Every resume asks the view model to reload meters,
 * so the list is fresh after returning from the template screen.
 */
package ru.valrivik.hcs.ui.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ru.valrivik.hcs.R
import ru.valrivik.hcs.databinding.FragmentRecipientMetersBinding
import ru.valrivik.hcs.infrastructure.HcsApp
import ru.valrivik.hcs.ui.BaseFragment

class RecipientMetersFragment : BaseFragment() {

    /**
     * Created lazily on first access, which happens in subscribe after mRecipientId is set;
     * touching it earlier would read the uninitialized lateinit.
     */
    private val mViewModel: RecipientMetersViewModel by viewModels {
        RecipientMetersVMF(this, bundleOf("uid" to mRecipientId))
    }
    lateinit var mRecipientId: String

    lateinit var mBinding: FragmentRecipientMetersBinding
    private lateinit var mAdapter: RecipientMetersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_recipient_meters, container, false)
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.title_select_recipient_meters)

        mViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before subscribe, because the view model's factory reads this id.
        mRecipientId =
            arguments?.getString(RECIPIENT_ID) ?: throw IllegalArgumentException("missing recipient id")

        subscribe()

        mBinding.rvRecepientMeters.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun subscribe() {
        mViewModel.recipientMeters.observe(viewLifecycleOwner,
            recipientMetersObserver)
    }

    private val recipientMetersObserver = Observer<List<RecipientMeterViewModel>> {
        val app = HcsApp.getInstance()
        val recepient = app.currentHouse.getRecepient(mRecipientId)

        // A new adapter is built on every emission rather than updating the old one, with the
        // recipient looked up again each time.
        mBinding.rvRecepientMeters.adapter = RecipientMetersAdapter(recepient, it.toMutableList(), object : RecipientMetersAdapter.IOnItemClickListener {
            override fun onClick(item: RecipientMeterViewModel, position: Int) {
                // Rows with no recipient entry for the meter have a null id and ignore taps.
                if (item.recipientMeterId != null) {
                    gotoMeterTemplate(item.recipientMeterId)
                }
            }
        })
    }

    fun gotoMeterTemplate(recipientMeterId: String) {
        // The cast requires this fragment to be hosted by RecipientsActivity; any other host
        // throws ClassCastException.
        val activity = requireActivity() as RecipientsActivity

        val app = HcsApp.getInstance()
        val recepient = app.currentHouse.getRecepient(mRecipientId)
        val meter = recepient.getMeter(recipientMeterId)
        val meterDto = meter.getDto()

        // Replaces whatever fills R.id.fragment and adds the change to the back stack, so Back
        // returns to this list.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, RecipientMeterTemplateFragment.newInstance(meterDto))
            .addToBackStack("show_recipient_meter_template")
            .commit()
    }

    companion object {
        private const val RECIPIENT_ID = "recipient_id"

        fun newInstance(recipientId: String): RecipientMetersFragment {
            return RecipientMetersFragment().apply {
                arguments = bundleOf(RECIPIENT_ID to recipientId)
            }
        }
    }
}
