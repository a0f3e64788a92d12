package de.evvenia.luca

import android.app.Application

class LucaApplication : Application()
