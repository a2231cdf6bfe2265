/*
 * Lets the user edit the text template of one recipient-meter link. The DTO is passed in the
 * argument bundle by newInstance, and its template fills the data-bound layout. Suggestions from
 * TemplateService.DeviceTokens autocomplete words in the template field. The edited text is
 * written back through MainRepository each time the fragment stops. Three help links show HTML
 * message dialogs or open a help page in a browser.
 */
package ru.valrivik.hcs.ui.recipient

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.valrivik.hcs.R
import ru.valrivik.hcs.Utils
import ru.valrivik.hcs.databinding.FragmentRecipientMeterTemplateBinding
import ru.valrivik.hcs.domain.services.TemplateService
import ru.valrivik.hcs.dto.RecepientMeterDto
import ru.valrivik.hcs.infrastructure.SpaceTokenizer
import ru.valrivik.hcs.repositories.MainRepository

/**
 * A simple [Fragment] subclass.
 * Use the [RecipientMeterTemplateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RecipientMeterTemplateFragment : Fragment() {

    companion object
    {
        private const val KEY_DTO = "key_dto"
        // The DTO is stored in the arguments, which survive fragment recreation; onViewCreated and
        // onStop both read it back under KEY_DTO.
        fun newInstance(dto:RecepientMeterDto):RecipientMeterTemplateFragment {
            return RecipientMeterTemplateFragment()
                .apply {
                    arguments = bundleOf(KEY_DTO to dto)
                }
        }
    }

    private lateinit var mBinding: FragmentRecipientMeterTemplateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Created with attachToRoot false because the fragment manager attaches the root itself;
        // the help-link handlers are wired before the view is returned.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipient_meter_template, container, false)
        mBinding.tvShowKeywords.setOnClickListener { showKeywords() }
        mBinding.tvShowDateFormat.setOnClickListener{showDateFormat()}
        mBinding.tvGotoHelp.setOnClickListener{gotoHelp()}


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dto = arguments?.getParcelable<RecepientMeterDto>(KEY_DTO)
        // A missing argument leaves the template null rather than failing; the lifecycle owner
        // lets the binding observe LiveData for this fragment.
        mBinding.template = dto?.Template
        mBinding.lifecycleOwner = this

        // Настройка токенайзера для ввода ключевых слов
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, TemplateService.DeviceTokens)
        // SpaceTokenizer limits completion to the space-separated word being typed rather than the
        // whole field; threshold 1 shows suggestions after a single character.
        mBinding.meterTemplateView.setTokenizer(SpaceTokenizer())
        mBinding.meterTemplateView.setAdapter(adapter)
        mBinding.meterTemplateView.threshold = 1

    }

    override fun onResume()
    {
        super.onResume()
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setTitle(R.string.title_edit_recipient_meter_template)
    }

    override fun onStop()
    {
        super.onStop()
        // This runs on every stop, so leaving the screen or backgrounding the app saves the
        // current text; without a DTO nothing is saved.
        val dto = arguments?.getParcelable<RecepientMeterDto>(KEY_DTO)
        dto?.let {
            MainRepository.updateRecipientMeterTemplate(dto.RecepientId, dto.Id, mBinding.meterTemplateView.text.toString())
        }
    }

    private fun showKeywords()
    {
        // The body is an HTML string resource rendered in legacy mode, so its markup shows as
        // formatted text.
        Utils.showSingleMessage(
            requireContext(),
            resources.getString(R.string.keywords),
            HtmlCompat.fromHtml(getString(R.string.device_template_keywords_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
    }

    private fun showDateFormat()
    {
        // Calls the link-enabled variant of the dialog helper, unlike showKeywords.
        Utils.showSingleMessageWithLinks(
            requireContext(),
            getString(R.string.date_format),
            HtmlCompat.fromHtml(getString(R.string.dateformat_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
    }

    private fun gotoHelp()
    {
        // Uses the generic VIEW action, so the system chooses which app opens the help page.
        val browserIntent = Intent("android.intent.action.VIEW", Uri.parse("http://meters-help.example/support/TemplateFormat.htm"))
        startActivity(browserIntent)
    }

}
