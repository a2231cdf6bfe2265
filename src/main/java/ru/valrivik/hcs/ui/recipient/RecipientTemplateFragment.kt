/*
 * Lets the user edit a recipient's message template in an autocompleting field and saves it. The
 * recipient id and starting text arrive as arguments, and suggestions come from
 * TemplateService.Tokens. The text is written to MainRepository in onPause under the recipient id.
 * The options menu runs the unsaved text against the app's current house and recipient and shows
 * the rendered result. Three buttons open keyword help, date-format help or an external help page.
 * binding is set in onCreateView and later read by onPause and testExecuteTemplate.
 */
package ru.valrivik.hcs.ui.recipient

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import ru.valrivik.hcs.R
import ru.valrivik.hcs.Utils
import ru.valrivik.hcs.databinding.FragmentRecipientTemplateBinding
import ru.valrivik.hcs.domain.services.TemplateService
import ru.valrivik.hcs.infrastructure.HcsApp
import ru.valrivik.hcs.infrastructure.MessageTemplate
import ru.valrivik.hcs.infrastructure.SpaceTokenizer
import ru.valrivik.hcs.interfaces.IApplicationHouse
import ru.valrivik.hcs.interfaces.IApplicationRecepient
import ru.valrivik.hcs.repositories.MainRepository
import ru.valrivik.hcs.ui.BaseFragment

class RecipientTemplateFragment : BaseFragment() {

    /**
     * Assigned at the end of onCreateView. Reading it before that, in onPause or
     * testExecuteTemplate, throws, because it is lateinit.
     */
    private lateinit var binding: FragmentRecipientTemplateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the test-run action does not
        // appear.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = "Шаблон получателя"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRecipientTemplateBinding.inflate(inflater).also { binding ->
            arguments?.getString(KEY_TEMPLATE)?.let {
                binding.templateView.setText(it)
            }

            val adapter = ArrayAdapter<String>(
                requireContext(), android.R.layout.simple_list_item_1,
                TemplateService.Tokens
            )
            // The tokenizer sets where each completable word starts and ends, so a suggestion
            // replaces only the current word, not the whole text. A threshold of 1 offers
            // suggestions after a single typed character.
            binding.templateView.setTokenizer(SpaceTokenizer())
            binding.templateView.setAdapter(adapter)
            binding.templateView.setThreshold(1)

            binding.showKeywords.setOnClickListener { showKeywords() }
            binding.showDateFormat.setOnClickListener { showDateFormat() }
            binding.showHelp.setOnClickListener {
                gotoHelp()
            }
            // The listeners are attached before the binding is stored, and the root view is what
            // Android displays.
            this.binding = binding
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so leaving or backgrounding the screen saves the current text.
        // Without a recipient id argument the edit is not stored.
        arguments?.getString(KEY_RECIPIENT_ID)?.let {
            MainRepository.updateRecipientTemplate(it, binding.templateView.text.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_recepient_template, menu)

        // Tint menu icons with the primary color
        for ( i in 0 until menu.size() ) {
            val originalIcon = menu.getItem(i).icon
            originalIcon?.let {
                var wrapDrawable = DrawableCompat.wrap(it);
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                menu.getItem(i).icon = wrapDrawable;
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_execute_template -> {
                // The recipient is looked up in the app's current house. The handler returns true
                // even when no id argument exists, so the click is treated as handled.
                val currentHouse = HcsApp.getInstance().currentHouse
                arguments?.getString(KEY_RECIPIENT_ID)?.let {
                    val recipient = currentHouse.getRecepient(it)
                    testExecuteTemplate(currentHouse, recipient)
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    fun showKeywords() {
        Utils.showSingleMessage(requireContext(),
            resources.getString(R.string.keywords),
            HtmlCompat.fromHtml(getString(R.string.keywords_text), HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    fun showDateFormat() {
        Utils.showSingleMessageWithLinks(requireContext(),
            getString(R.string.date_format),
            HtmlCompat.fromHtml(getString(R.string.dateformat_text), HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    fun gotoHelp() {
        val viewIntent = Intent("android.intent.action.VIEW",
            Uri.parse("http://vendor.example/support/TemplateFormat.htm"))
        startActivity(viewIntent)
    }

    /**
     * Works on the field's current text rather than the saved template, so edits can be tried
     * before onPause stores them.
     */
    private fun testExecuteTemplate(house: IApplicationHouse, recepient: IApplicationRecepient) {

        val dt = house.lastReadingDate
        val name = house.dto.Name
        val address = house.dto.Address

        // Without a last reading date the template is not evaluated, and a short toast appears
        // instead.
        dt?.let {

            // Passes the recipient's meters as DTOs, the house name and address, all house meters
            // and the reading date. The returned body is rendered as legacy-mode HTML.
            val message = MessageTemplate.evalRecepientTemplate(binding.templateView.text.toString(),
                recepient.meters.toDto(),
                name,
                address,
                house.getMeters(),
                it)

            Utils.showSingleMessage(requireContext(),
                "Результат",
                HtmlCompat.fromHtml(message.body, HtmlCompat.FROM_HTML_MODE_LEGACY))
        } ?: run {
            Toast.makeText(requireContext(), "Нет показаний для отправки", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val KEY_RECIPIENT_ID = "recipient_id"
        private const val KEY_TEMPLATE = "template"

        /**
         * Both values go into the arguments bundle, so they survive the fragment being re-created.
         */
        fun newInstance(recipientId: String, template: String): RecipientTemplateFragment {
            return RecipientTemplateFragment().apply {
                arguments = bundleOf(KEY_RECIPIENT_ID to recipientId, KEY_TEMPLATE to template)
            }
        }
    }
}
