package com.talsalor.app.release_party.use_case
