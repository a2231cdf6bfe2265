/*
 * Shows the recipient list and routes the user from it to one recipient's screen. The view model's
 * recipients LiveData feeds the adapter. A row tap, or an add event from the view model, opens
 * RecipientFragment by id. A swipe reveals a delete button, and after confirmation the view model
 * deletes the recipient, so the refreshed list reaches the adapter through the same observer.
 */
package ru.valrivik.hcs.ui.recipient

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valrivik.hcs.R
import ru.valrivik.hcs.Utils
import ru.valrivik.hcs.adapters.RecipientsAdapter
import ru.valrivik.hcs.databinding.FragmentRecipientsListBinding
import ru.valrivik.hcs.dto.RecepientDto
import ru.valrivik.hcs.infrastructure.SwipeHelper
import ru.valrivik.hcs.ui.BaseFragment

class RecipientsListFragment : BaseFragment() {

	private lateinit var mBinding: FragmentRecipientsListBinding

	private val mViewModel by viewModels<RecipientsListViewModel>()
	/**
	 * A row tap hands only the dto's Id on to navigation.
	 */
	private val mAdapter = RecipientsAdapter(object : RecipientsAdapter.IOnItemClickListener{
		override fun onClick(dto: RecepientDto) {
			showRecipient(dto.Id)
		}
	})

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipients_list, container, false)
		// Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
		// again on each onCreateView.
		subscribe()
		setupBindings(mBinding)
		mBinding.vm = mViewModel
		createSwipeHelper()

		return mBinding.root
	}

	override fun onResume() {
		super.onResume()

		(requireActivity() as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.title_recipients))
	}

	// Swiping a row reveals a delete button
	private fun createSwipeHelper() {
		val swipeHelper: SwipeHelper = object : SwipeHelper(context, mBinding.rvRecipients, true) {
			override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<UnderlayButton>) {
				val swipe = this
				underlayButtons.add(UnderlayButton(getString(R.string.delete), 0, Color.parseColor("#DD3C30"),
						object : UnderlayButtonClickListener{
							// pos is the swiped row's position; swipe is captured so the dialog
							// can close this helper's open row.
							override fun onClick(pos: Int) {
								deleteRecepient(pos, swipe)
							}
						}
				))
			}
		}
		swipeHelper.setButtonWidth(Utils.dp2px(context, 100f).toInt())
		swipeHelper.setButtonTextSize(Utils.dp2px(context, 16f).toInt())
	}

	/**
	 * Both dialog outcomes close the swipe so the row does not stay open, and removal reaches the
	 * list only through the recipients observer.
	 */
	internal fun deleteRecepient(position: Int, swipe: SwipeHelper) {
		val item = mAdapter.getItem(position)
		val question = getString(R.string.q_delete_the, item.dto.Name)
		Utils.confirm(context, question, object : Utils.IConfirmListener{
			override fun onOk() {
				mViewModel.deleteRecipient(item.dto)
				swipe.closeSwipe()
			}

			override fun onCancel() {
				swipe.closeSwipe()
			}
		})
	}

	private fun showRecipient(id: String) {
		// Requires RecipientsActivity as host; the back stack entry lets Back return to this list.
		val activity = requireActivity() as RecipientsActivity
		activity.supportFragmentManager.beginTransaction()
				.replace(R.id.fragment, RecipientFragment.newInstance(id))
				.addToBackStack("show_recipient").commit()
	}

	private fun setupBindings(binding: FragmentRecipientsListBinding) {
		binding.lifecycleOwner = viewLifecycleOwner
		binding.rvRecipients.layoutManager = LinearLayoutManager(context)
		binding.rvRecipients.setAdapter(mAdapter)
	}

	private fun subscribe() {
		mViewModel.recipients.observe(viewLifecycleOwner, Observer { recepients -> mAdapter.setData(recepients) })
		// Opens the newly created recipient
		mViewModel.getAddEvent().observe(viewLifecycleOwner, Observer { event ->
			val id = event?.contentIfNotHandled
			if (id != null) {
				showRecipient(id)
			}
		})
	}
}
