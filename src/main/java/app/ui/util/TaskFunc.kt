package app.ui.util

/** A pending SDK task the resume-ad manager keeps a handle on. */
interface TaskFunc
