package com.talsalor.app.directmessages.viewmodel
