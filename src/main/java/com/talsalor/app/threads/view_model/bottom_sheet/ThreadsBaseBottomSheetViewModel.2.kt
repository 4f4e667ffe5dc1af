package com.talsalor.app.threads.view_model.bottom_sheet
