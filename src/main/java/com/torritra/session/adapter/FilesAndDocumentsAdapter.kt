/*
 * Each row shows a file's name and its format in upper case, with the briefcase icon hidden. The
 * download icon's click goes to a ClickActionListener built with the row's binding, holder,
 * position, file and the code 1.
 */
package com.torritra.session.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBaseBinding
import app.session.ui.ClickActionListener
import app.session.ui2.FilesAdapter
import com.torritra.dcxsummit23.R
import com.torritra.models.session.MultipleFileItemDetail

/** A session's files: name and format; the download button (ClickActionListener 1) goes to [fileActionListener]. */
class FilesAndDocumentsAdapter(val files: ArrayList<MultipleFileItemDetail>, var fileActionListener: FileActionListener?) :
    RecyclerView.Adapter<FilesAdapter>() {

    enum class FileAndDocumentActionType { DOWNLOAD }

    interface FileActionListener {
        /**
         * The file may be null, so an implementer has to check it before use.
         */
        fun onFileAction(action: String, file: MultipleFileItemDetail?)
    }

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesAdapter =
        FilesAdapter(DataBindingUtil.inflate<FileItemBaseBinding>(LayoutInflater.from(parent.context), R.layout.file_item3, parent, false))

    override fun onBindViewHolder(holder: FilesAdapter, position: Int) {
        val file = files[position]
        holder.binding.tvFileName.text = file.realFilename
        // A null format leaves the label empty, and a format of "pdf" shows as PDF.
        holder.binding.tvFileFormat.text = file.format?.uppercase()
        // This is set on every bind, so a recycled row never shows the briefcase icon.
        holder.binding.ivBriefCase.visibility = View.GONE
        // A new listener is created on each bind, holding this row's position and file, so a
        // recycled row acts on the file it now shows.
        holder.binding.ivDownload.setOnClickListener(ClickActionListener(holder.binding, holder, position, file, 1))
    }
}
