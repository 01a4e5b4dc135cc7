package app.session.ui2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBaseBinding

/** A row of a session's files (FilesAndDocumentsAdapter). */
class FilesAdapter(val binding: FileItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
