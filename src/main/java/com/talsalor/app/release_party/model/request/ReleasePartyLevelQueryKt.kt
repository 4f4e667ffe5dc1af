package com.talsalor.app.release_party.model.request
